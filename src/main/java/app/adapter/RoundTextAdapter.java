/*
 * Fills a list with rounded text cells, one per string in items. getView inflates a new cell on
 * every call, and the first three positions each get their own round-corner background.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import fjyj.merchant.R;
import app.res.DrawableRes;

import java.util.List;

public class RoundTextAdapter extends BaseAdapter{
    public Context context;
    public List<String> items;
    public RoundTextAdapter(Context context, List<String> items){
        this.context=context;
        this.items=items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // This adapter supplies no item object and no distinct id; only the count and the views
        // carry data.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_single_round_text,viewGroup,false);
        TextView textView=v.findViewById(R.id.single_text);
        // Positions from 3 onward keep the layout's default background, since none of the three
        // checks applies and each cell is newly inflated.
        if (i==0){
            textView.setBackgroundResource(DrawableRes.shape_round_corner_purple);
        }
        if (i==1){
            textView.setBackgroundResource(DrawableRes.shape_yellow_round_corner);
        }
        if (i==2){
            textView.setBackgroundResource(DrawableRes.shape_red_round_corner);
        }
        textView.setText(items.get(i));
        return v;
    }
}
