/*
 * Lists merchants with a name and a count, and falls back to a single placeholder row when the
 * list is empty. getItemCount reports one row for that case. onBindViewHolder detects the case by
 * the list size and shows the no-record text instead of data. Taps on real rows go to a
 * MerchantItemClickListener built with this adapter and the position.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserMachineProvinceBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.MerchantItemClickListener;

import java.util.List;

public class MechantListAdapter extends RecyclerView.Adapter {
    public List<UserMachineProvinceBean.DataBean> merchantList;
    /**
     * Rows are inflated with this stored context rather than with the parent's.
     */
    public Context context;
    public ItemClickListener itemClickListener;
    public MechantListAdapter(Context context, List<UserMachineProvinceBean.DataBean > merchants, ItemClickListener itemClickListener) {
        this.merchantList = merchants;
        this.context = context;
        this.itemClickListener =itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_merchant_list,parent,false);
        RecyclerView.ViewHolder holder  = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder  = (ViewHolder) holder;
        // Empty list: the single row from getItemCount shows the placeholder, clears both texts
        // and hides the arrow image. INVISIBLE keeps the image's space in the layout.
        if (merchantList.size()==0){
            viewHolder.noRecordText.setVisibility(View.VISIBLE);
            viewHolder.itemView.setVisibility(View.VISIBLE);
            viewHolder.merchantNameText.setText("");
            viewHolder.lenText.setText("");
            viewHolder.endImage.setVisibility(View.INVISIBLE);

        }else {
            viewHolder.noRecordText.setVisibility(View.GONE);
            viewHolder.endImage.setVisibility(View.VISIBLE);
            // The click listener is set only in the data branch, so the placeholder row gets none
            // here.
            viewHolder.itemView.setOnClickListener(new MerchantItemClickListener(this,position));
            // A record whose merchant name is null gets an INVISIBLE row: the row still takes its
            // space in the list but shows nothing.
            if (merchantList.get(position).getMerchant_name()!=null) {
                viewHolder.merchantNameText.setText(merchantList.get(position).getMerchant_name());
                  viewHolder.lenText.setText(merchantList.get(position).getLen() + "");
                 viewHolder.itemView.setVisibility(View.VISIBLE);
            }else {
                  viewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 merchants give 3 rows, and an empty or null list gives 1 placeholder row.
        if (merchantList!=null&&merchantList.size()>0) {
          return   merchantList.size();
        }else {
            return 1;
        }
     }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView merchantNameText;
        public TextView lenText;
        public TextView noRecordText;
        public ImageView endImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            merchantNameText = itemView.findViewById(R.id.textView1);
            lenText = itemView.findViewById(R.id.textView2);
            noRecordText = itemView.findViewById(R.id.text_no_record);
            endImage  = itemView.findViewById(R.id.end_img);
        }
    }
}
