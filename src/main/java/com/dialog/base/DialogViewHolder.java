/*
 * Finds views inside a dialog's inflated layout by id and caches them in a SparseArray so repeated
 * lookups skip findViewById.
 */
package com.dialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 对话框布局里的视图查找
 */
public class DialogViewHolder {

    public View convertView;
    public SparseArray<View> views = new SparseArray<>();

    public DialogViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        // A failed lookup stores null, so the search repeats on every later call for that id.
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public void setText(int id, String text) {
        // The cast is unchecked; an id whose view is not a TextView throws ClassCastException
        // here.
        TextView textView = getView(id);
        textView.setText(text);
    }
}
