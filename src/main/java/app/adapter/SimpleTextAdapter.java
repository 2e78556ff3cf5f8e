/*
 * Shows each string in items as a single text cell, inflating a new cell on every getView call.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fjyj.merchant.R;

import java.util.ArrayList;

public class SimpleTextAdapter extends BaseAdapter {
    public ArrayList<String> items;
    public Context context;
    public SimpleTextAdapter(ArrayList<String> items,Context context){
        this.items=items;
        this.context=context;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflated with a null parent, so the layout_ attributes on the item layout's root are not
        // turned into layout params here.
        view=LayoutInflater.from(context).inflate(R.layout.item_single_text2,null,false);
        TextView textView=view.findViewById(R.id.single_text);
        textView.setText(items.get(i));
        return view;
    }
}
