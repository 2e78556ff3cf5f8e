/*
 * Fills a grid from TitleCount items, each cell showing an image and a title. Cells use the
 * view-holder pattern: a new cell stores its GridItemHolder as the view tag, and a recycled cell
 * reads the holder back instead of looking up its views again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.TitleCount;
import fjyj.merchant.R;

import java.util.List;

public class GridMerchantAdapter extends BaseAdapter {
    public List<TitleCount> items;
    public Context context;
    /**
     * Points at the holder of the cell bound last and is overwritten on every getView call, so it
     * only refers to the current cell during that call.
     */
    public GridItemHolder holder;

    public GridMerchantAdapter(Context context, List<TitleCount> items, List<String> picList) {
        this.items = items;
        this.context=context;
    }

    public GridMerchantAdapter(Context context, List<TitleCount> items) {
        this.items = items;
        this.context=context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_grid_layout,
                    null, false);
            holder=new GridItemHolder();
            holder.image=convertView.findViewById(R.id.grid_item_img);
            holder.text=convertView.findViewById(R.id.grid_item_text);
            convertView.setTag(holder);

        }else {
            holder= (GridItemHolder) convertView.getTag();
        }
        // The item's count value is used as the drawable resource id for the cell image.
        holder.image.setImageResource(items.get(position).count);
        holder.text.setText(items.get(position).title);
        return convertView;
    }
    public class GridItemHolder{
        public ImageView image;
        public TextView text;
    }
}
