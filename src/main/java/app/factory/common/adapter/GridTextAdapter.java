/*
 * Adapter that shows each string of items in its own cell. It reuses recycled cells and looks up
 * the text view on every bind.
 */
package app.factory.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import fjyj.merchant.R;

/**
 * 网格文字选项，每格显示一项文字
 */
public class GridTextAdapter extends BaseAdapter {
    public Context context;
    /**
     * Held by reference, so changes to this list show only after the grid asks the adapter again.
     */
    public List<String> items;

    public GridTextAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_single_text, viewGroup, false);
        }
        // Looked up on every bind because no holder is kept in the view's tag.
        TextView textView = view.findViewById(R.id.single_text);
        textView.setText(items.get(i));
        return view;
    }
}
