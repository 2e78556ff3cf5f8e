/*
 * Shows per-machine-type counts with progress bars. For each entry it writes the total, private,
 * public and (when positive) merchant counts, and picks a label and icon from parent_id. It then
 * sets four bars: public and private as shares of the entry's own count, merchant as a share of
 * merchantTotal, and the entry's count as a share of total. total and merchantTotal are fixed at
 * construction and are not recomputed when machines changes.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.res.DrawableRes2;

import com.cysarix.common.bean.UserMachineNumberBean;

import java.util.List;

public class ProgressAdapter extends RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder> {

    public List<UserMachineNumberBean.DataBean> machines;
    /**
     * Denominator for the all-count bar; merchantTotal plays the same role for the merchant bar.
     */
    public int total;
    public int merchantTotal;

    @NonNull
    @Override
    public ProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_machine_progress_layout, parent, false);
        return new ProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressViewHolder holder, int position) {

        holder.allNumText.setText(machines.get(position).getLen() + "");
        holder.privateNumText.setText(machines.get(position).getPrivate_len() + "");
        holder.publicNumText.setText(machines.get(position).getPulic_len());
        // The merchant row is hidden unless its count is positive; VISIBLE must be set again in
        // this branch because a recycled row may have been hidden.
        if (machines.get(position).getMerchant_len()>0){
            holder.merchantNumLayout.setVisibility(View.VISIBLE);
            holder.merchantNumText.setText(machines.get(position).getMerchant_len() + "");

        } else {
            holder.merchantNumLayout.setVisibility(View.GONE);
        }

        // parent_id values 1, 2 and 3 each select a label and an icon; any other value sets
        // neither.
        switch (machines.get(position).getParent_id()) {
            case 1:
                holder.typeText.setText("波轮洗衣机");
                holder.icon.setImageResource(DrawableRes2.ic_machine_100);
                break;
            case 2:
                holder.typeText.setText("烘干机");
                holder.icon.setImageResource(DrawableRes2.ic_machine_101);
                break;
            case 3:
                holder.typeText.setText("滚筒洗衣机");
                holder.icon.setImageResource(DrawableRes2.ic_machine_102);
                break;
        }



        // Example: public_len 3 and len 12 give p1 = 0.25, which becomes a bar value of 375. With
        // a zero denominator, float division yields NaN or Infinity instead of throwing; the int
        // cast turns NaN into 0 and Infinity into Integer.MAX_VALUE.
        float p1 =   Float.valueOf(machines.get(position).getPulic_len()) / Float.valueOf(machines.get(position).getLen()) ;
        float p2 =  Float.valueOf(machines.get(position).getPrivate_len()) / Float.valueOf(machines.get(position).getLen()) ;
        float p4 =  Float.valueOf(machines.get(position).getMerchant_len()) / Float.valueOf(merchantTotal) ;
        float p3 =  Float.valueOf(machines.get(position).getLen()) / Float.valueOf(total) ;
        // ratios are scaled by 1500 for the progress bars
        holder.publicNumProgress.setProgress(  (int) (p1 *  1500f));
        // A full share of 1.0 maps to 1500 and half maps to 750; the cast truncates toward zero,
        // so 374.9 becomes 374.
        holder.privateNumProgress.setProgress( (int) ( p2 * 1500f));
        holder.merchantProgress.setProgress( (int) ( p4 * 1500f));
        holder.allNumProgress.setProgress((int) (p3 * 1500f));
    }

    @Override
    public int getItemCount() {
        return machines.size();
    }

    public ProgressAdapter(int total, int merchantTotal, List<UserMachineNumberBean.DataBean> machines) {
        this.machines = machines;
        this.total = total;
        this.merchantTotal = merchantTotal;
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView allNumText, publicNumText, privateNumText, merchantNumText;
        public ProgressBar allNumProgress, publicNumProgress, privateNumProgress, merchantProgress;
        public TextView typeText;
        public LinearLayout merchantNumLayout;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView1);
            allNumText = itemView.findViewById(R.id.all_machine_num_text);
            publicNumText = itemView.findViewById(R.id.public_num_text);
            privateNumText = itemView.findViewById(R.id.private_num_text);
            merchantNumText = itemView.findViewById(R.id.merchant_num_text);
            merchantNumLayout = itemView.findViewById(R.id.merchant_num_layout);
            allNumProgress = itemView.findViewById(R.id.all_num_progress);
            publicNumProgress = itemView.findViewById(R.id.public_num_progress);
            privateNumProgress = itemView.findViewById(R.id.private_num_progress);
            typeText = itemView.findViewById(R.id.text1);
            merchantProgress = itemView.findViewById(R.id.merchant_progress);
        }
    }
}
