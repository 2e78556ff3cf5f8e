/*
 * Shows one row per machine type from a list of machine-count records, with the counts as text and
 * four progress bars scaled to fractions of those counts. The constructor takes the grand machine
 * total and the merchant total. The bind step uses those two totals as denominators for each row's
 * overall bar and merchant bar. The public and private bars are scaled against the row's own
 * total. Each holder looks up its views once, and every bind refills them from the record at that
 * position.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserMachineNumberBean;

import app.res.DrawableRes2;
import fjyj.merchant.R;

import java.util.List;

public class MachineListAdapter extends RecyclerView.Adapter {
    /**
     * Denominator for the merchant progress bar of every row, supplied by the constructor.
     */
    public int totalMerchant;
    /**
     * Total machine count across all rows, used as the denominator for each row's overall progress
     * bar.
     */
    public int totalLen ;
    public List<UserMachineNumberBean.DataBean> dataList;

    /**
     * Argument order is grand total, then merchant total, then the list. The list reference itself
     * is stored, so changes made to it later show up after the adapter is notified.
     */
    public MachineListAdapter(int totalAll,int totalMerchant, List<UserMachineNumberBean.DataBean> dataList) {
        this.dataList = dataList;
        this.totalLen = totalAll;
        this.totalMerchant = totalMerchant;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_progress_layout,parent,false);
        RecyclerView.ViewHolder holder  = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.allMachineNum.setText(""+dataList.get(position).getLen());
        viewHolder.privateNum.setText(""+dataList.get(position).getPrivate_len());
        viewHolder.publicNum.setText(dataList.get(position).getPulic_len());
        // The merchant count block is shown only when the count is above zero. Both branches set
        // visibility, so a recycled row never keeps the previous row's state.
        if (dataList.get(position).getMerchant_len()>0){
            viewHolder.merchantNumLayout.setVisibility(View.VISIBLE);
            viewHolder.merchantNum.setText(""+dataList.get(position).getMerchant_len());
        } else {
            viewHolder.merchantNumLayout.setVisibility(View.GONE);
        }
        // parent_id picks the label and icon: 1, 2 and 3 each map to one washer or dryer type with
        // its own drawable.
        switch (dataList.get(position).getParent_id()){
            case 1:
                viewHolder.typeText.setText("波轮洗衣机");
                viewHolder.machineIcon.setImageResource(DrawableRes2.ic_machine_100);
                break;
            case 2:
                viewHolder.typeText.setText("烘干机");
                viewHolder.machineIcon.setImageResource(DrawableRes2.ic_machine_101);
                break;
            case 3:
                viewHolder.typeText.setText("滚筒洗衣机");
                viewHolder.machineIcon.setImageResource(DrawableRes2.ic_machine_102);
                break;
        }
         //计算进度条的值
        float publicProgress = Float.valueOf(dataList.get(position).getPulic_len())/Float.valueOf(dataList.get(position).getLen());
        float developProgress = Float.valueOf(dataList.get(position).getPrivate_len())/Float.valueOf(dataList.get(position).getLen());
        // Merchant and overall bars divide by the adapter-wide totals rather than by the row's own
        // length. For example, 20 machines out of a total of 80 gives 0.25.
        float agentProgress = Float.valueOf(dataList.get(position).getMerchant_len())/Float.valueOf(totalMerchant);
        float presentProgress = Float.valueOf(dataList.get(position).getLen())/Float.valueOf(totalLen);
        // Each fraction is multiplied by 1500 and truncated to int. For example, 3 public machines
        // out of 4 gives 0.75 × 1500 = 1125, and a whole share gives 1500.
        viewHolder.publicProgress.setProgress((int)(publicProgress*1500));
        viewHolder.privateProgress.setProgress((int)(developProgress*1500));
        viewHolder.merchantProgress.setProgress((int)(agentProgress*1500));
        viewHolder.totalProgress.setProgress((int)(presentProgress*1500));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Finds every view of item_machine_progress_layout once per inflated row, so binding only sets
     * values.
     */
    public  class  ViewHolder extends RecyclerView.ViewHolder{
        public ImageView machineIcon;
        public TextView allMachineNum,publicNum,privateNum,merchantNum,typeText;
        public ProgressBar publicProgress,privateProgress,merchantProgress,totalProgress;
        public LinearLayout merchantNumLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            machineIcon =itemView.findViewById(R.id.imageView1);
            allMachineNum = itemView.findViewById(R.id.all_machine_num_text);
            publicNum = itemView.findViewById(R.id.public_num_text);
            privateNum = itemView.findViewById(R.id.private_num_text);
            merchantNum = itemView.findViewById(R.id.merchant_num_text);
            merchantNumLayout = itemView.findViewById(R.id.merchant_num_layout);
            totalProgress = itemView.findViewById(R.id.all_num_progress);
            publicProgress = itemView.findViewById(R.id.public_num_progress);
            privateProgress = itemView.findViewById(R.id.private_num_progress);
            typeText = itemView.findViewById(R.id.text1);
            merchantProgress = itemView.findViewById(R.id.merchant_progress);

        }
    }
}
