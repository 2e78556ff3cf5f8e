/*
 * Shows a single-choice list of assessment areas, one row per entry in assessmentList, each with a
 * name and an icon. The row whose index equals selectedIndex gets the filled icon and every other
 * row gets the empty one. Row taps go to an AreaItemClickListener built from this adapter, the
 * holder and the position, and that is where selection changes are expected to be handled.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AssessmenListBean;

import app.res.DrawableRes2;
import fjyj.merchant.R;
import com.cysarix.common.listener.AreaItemClickListener;
import com.cysarix.common.listener.ItemClickListener;

import java.util.ArrayList;

public class AreaAdapter extends RecyclerView.Adapter {
    public ArrayList<AssessmenListBean.AssBean> assessmentList;
    /**
     * Starts at 0, so the first row shows as selected until the value changes and the list is
     * rebound.
     */
    public int selectedIndex = 0;
    public ItemClickListener listener;

    public AreaAdapter(ArrayList<AssessmenListBean.AssBean> assessmentList, ItemClickListener listener) {
        this.assessmentList = assessmentList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area_view, parent, false);
        return new AreaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, final int position) {
        final ViewHolder holder=(ViewHolder)holder1;
        // The list is held by reference, so callers that change it must notify the adapter for
        // getItemCount and this lookup to stay in step.
        holder.nameText.setText(assessmentList.get(position).getName());
        // A new click handler is made on every bind because it captures the position at bind time.
        holder.itemView.setOnClickListener(new AreaItemClickListener(this,holder,position));
        holder.iconImage.setImageResource(position==selectedIndex?DrawableRes2.icon_submit_add:DrawableRes2.icon_submit_empty);
    }

    @Override
    public int getItemCount() {
        return assessmentList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.textView1);
            iconImage = itemView.findViewById(R.id.imageView1);
        }
    }
}
