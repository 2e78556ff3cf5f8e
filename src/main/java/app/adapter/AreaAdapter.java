/*
 * Shows a selectable list of area entries, one row per AssBean, each with the entry's name and a
 * check icon. Rows are inflated from item_area_view and held by AreaHolder. Binding fills the
 * name, sets the icon and attaches an AreaItemClickListener, which hands the row's view and
 * position to the OnItemSelectListener given to the constructor. Only the row whose position
 * equals selectedPosition shows the filled icon, so a caller changing the selection must update
 * selectedPosition and then notify the adapter for the icons to change.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.res.DrawableRes2;

import com.cysarix.common.bean.AssessmenListBean;

import java.util.ArrayList;

public class AreaAdapter extends RecyclerView.Adapter {
    public OnItemSelectListener itemClickCallback;
    /**
     * Starts at 0, so the first row shows as checked before any click.
     */
    public int selectedPosition = 0;
    public ArrayList<AssessmenListBean.AssBean> items;

    public AreaAdapter(ArrayList<AssessmenListBean.AssBean> items, OnItemSelectListener itemClickCallback) {
        this.items = items;
        this.itemClickCallback = itemClickCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_view, parent, false);
        RecyclerView.ViewHolder holder = new AreaAdapter.AreaHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder0, final int position) {
        AreaAdapter.AreaHolder holder = (AreaAdapter.AreaHolder) holder0;
        holder.nameText.setText(items.get(position).getName());
        holder.itemView.setOnClickListener(new AreaItemClickListener(this,holder, position));
        holder.checkIcon.setImageResource(position == selectedPosition ?
                DrawableRes2.icon_submit_add : DrawableRes2.icon_submit_empty);
    }


    public class AreaHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        public AreaHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textView1);
            checkIcon = itemView.findViewById(R.id.imageView1);
        }
    }

}
