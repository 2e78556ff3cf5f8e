/*
 * Lists area entries by name, and the row at selectedPosition gets the icon_submit_add icon. Taps
 * go through AreaItemClickListener2, which passes the row view, its position and this adapter's
 * clickTag to OnItemClickListener.onItemClick2.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AssessmenListBean;

import java.util.ArrayList;

import app.R;

public class AreaAdapter2 extends RecyclerView.Adapter {

    public ArrayList<AssessmenListBean.AssBean> items;
    public OnItemClickListener listener;
    /**
     * Returned unchanged with every tap, which lets one listener shared between several lists tell
     * them apart.
     */
    public int clickTag;//点击标识
    public AreaAdapter2(ArrayList<AssessmenListBean.AssBean> items, OnItemClickListener listener, int clickTag) {
        this.items = items;
        this.listener = listener;
        this.clickTag = clickTag;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_area_view, parent, false);
        return new AreaViewHolder(view);
    }

    /**
     * Only read in onBindViewHolder and starts at 0, so the first row is marked until it changes;
     * a new value shows only after the rows are rebound.
     */
    public int selectedPosition=0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AreaViewHolder areaViewHolder = (AreaViewHolder) holder;
        areaViewHolder.titleText.setText(items.get(position).getName());
        //单击事件处理
        holder.itemView.setOnClickListener(new AreaItemClickListener2(this,areaViewHolder,position));

        // Both icons are set explicitly so a recycled row never keeps the previous row's mark.
        areaViewHolder.iconImage.setImageResource(position == selectedPosition ? R.mipmap.icon_submit_add : R.mipmap.icon_submit_empty);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class AreaViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public ImageView iconImage;

        public AreaViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.textView1);
            iconImage = itemView.findViewById(R.id.imageView1);

        }
    }
}
