/*
 * Lists facility query results, one row per item, showing the goods name, real_c and money in
 * three text views. It extends the project's BaseAdapter, its holder extends
 * BaseAdapter.ViewHolder, and items is read on every bind and count.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.base.BaseAdapter;
import com.cysarix.common.bean.InquireFacilityBean;

import fjyj.merchant.R;

import java.util.List;

public class InquireFacilityAdapter extends BaseAdapter{

    public List<InquireFacilityBean.DataBean.ListBean> items;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
       FacilityViewHolder viewHolder = (FacilityViewHolder) holder;
       InquireFacilityBean.DataBean.ListBean item = items.get(position);
       // The views with ids province, quantity and percentage hold the goods name, real_c and
       // money, in that order.
       viewHolder.provinceTv.setText(item.getGoods_name());
       viewHolder.quantityTv.setText(item.getReal_c());
       viewHolder.percentageTv.setText(item.getMoney());

   }



   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return new FacilityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inquire_facility, parent, false));
   }

   public InquireFacilityAdapter(List<InquireFacilityBean.DataBean.ListBean> items) {
       this.items = items;
   }


   @Override
   public int getItemCount() {
       // There is no placeholder row, so an empty list shows nothing.
       return items.size();
   }

    public class FacilityViewHolder extends BaseAdapter.ViewHolder {
       public TextView provinceTv;
       public TextView quantityTv;
       public TextView percentageTv;

       public FacilityViewHolder(View itemView) {
           super(itemView);
           provinceTv = itemView.findViewById(R.id.province_tv);
           quantityTv = itemView.findViewById(R.id.quantity_tv);
           percentageTv = itemView.findViewById(R.id.percentage_tv);
       }
   }
}
