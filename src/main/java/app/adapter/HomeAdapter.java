/*
 * Drives a RecyclerView whose row 0 is a pie chart of typeList and whose row n (n ≥ 1) holds a
 * nested ProgressAdapter list for numberList entry n-1. getItemCount is numberList.size()+1.
 * Creating the row-0 holder builds typeDialog and hands it, with nameList, to
 * DateUtil.showChoiceDialog; a ChoiceDialogListener then closes the dialog and writes the picked
 * date into the pie row's time text. The pie row's click handler shows typeDialog, so the handler
 * relies on onCreateViewHolder having built the dialog first.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.AllUserChartDataBean;
import com.cysarix.common.bean.UserMachineNumberBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;
import com.cysarix.common.utils.PieChangeView;

import fjyj.merchant.R;
import app.db.PieBean;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A reused slice list. It is cleared and refilled on each bind of row 0 and then handed to the
     * chart.
     */
    public List<PieBean> pieItems=new ArrayList<>();
    public Context context;
    public List<UserMachineTypePercentBean.DataBean> typeList;
    public List<UserMachineNumberBean.DataBean> numberList;
    /**
     * pieHolder, machineHolder, pieView and machineView hold the last holder and view created of
     * each kind; every new machine row overwrites the machine pair.
     */
    public PieHolder pieHolder;
    public MachineListHolder machineHolder;
    public View pieView;
    public View machineView;
    /**
     * ChoiceDialogListener writes these labels into the time text, indexed by the picked position.
     */
    public String[] dateOptions= new String[]{"2018-01-01", "2019-01-01","2020-01-01"};
    /**
     * Holds the nested adapter of the most recently bound machine row only.
     */
    public ProgressAdapter machineAdapter;
    public Dialog typeDialog;
    /**
     * Handed to DateUtil.showChoiceDialog when the pie holder is created; it starts empty.
     */
    public List<AllUserChartDataBean.DataBean.NameListBean> nameList=new ArrayList<>();
    /**
     * Both lists are kept by reference, so changes the caller makes to them appear on the next
     * bind.
     */
    public HomeAdapter(Context context,OnItemSelectListener selectListener,List<UserMachineTypePercentBean.DataBean> typeList, List<UserMachineNumberBean.DataBean> numberList){
        this.context=context;
        this.typeList=typeList;
        this.numberList=numberList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the view type here, and getItemViewType returns 0 only for position 0.
        if (i==0){
            pieView= LayoutInflater.from(context).inflate(R.layout.item_piechart_layout,viewGroup,false);
            pieHolder=new PieHolder(pieView);
            TextView timeSelectText = pieHolder.timeSelectText;
            // A new dialog is built each time a pie holder is created, and its listener writes
            // into this holder's timeSelectText.
            typeDialog=new Dialog(context, R.style.custom_dialog);
            DateUtil.showChoiceDialog(typeDialog,context, nameList, new ChoiceDialogListener(this,timeSelectText));
            return pieHolder;
        }
        machineView=LayoutInflater.from(context).inflate(R.layout.item_machine_list,viewGroup,false);
        machineHolder=new MachineListHolder(machineView);
        return machineHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (i==0){
            PieHolder pieHolder=(PieHolder)viewHolder;
            // Cleared first so that a rebind does not append slices after the previous set.
            pieItems.clear();
            // Each slice angle is len / sum * 360. For lens 1, 1 and 2 the sum is 4, giving 90, 90
            // and 180 degrees. If every len is 0 every angle is set to 0.
            float sum=0;
            for (int j=0;j<typeList.size();j++){
                sum+=typeList.get(j).getLen();
            }
            for (int j=0;j<typeList.size();j++){
                PieBean pieBean=new PieBean();
                pieBean.angel=sum==0?0f:((float) typeList.get(j).getLen()/sum)*360.0f;

                // Parent ids 1, 2 and 3 map to fixed category labels, and any other id gets the
                // catch-all label.
                switch (typeList.get(j).getParent_id()){
                    case 1:
                        pieBean.names="波轮洗衣机";
                        break;
                    case 2:
                        pieBean.names="烘干机";
                        break;
                    case 3:
                        pieBean.names="滚筒洗衣机";
                        break;
                    default:
                        pieBean.names="其他";
                        break;
                }
                pieItems.add(pieBean);
            }
            // init runs before the new slices are assigned, and postInvalidate then requests a
            // redraw.
            pieHolder.pieChart.init();
            pieHolder.pieChart.pieBeans=pieItems;
            pieHolder.pieChart.postInvalidate();
            pieHolder.timeSelectText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    typeDialog.show();
                }
            });
            // The click handler is attached, but the text is then hidden, so it cannot be tapped
            // while it stays hidden.
            pieHolder.timeSelectText.setVisibility(View.GONE);
            pieHolder.nameTypeText.setText("设备类型占比");
        }else {
            MachineListHolder machineHolder=(MachineListHolder)viewHolder;
            // The totals run over every numberList entry: len is summed into sumOnline and
            // merchant_len into sumOffLine. For example, entries (3,1) and (2,4) give 5 and 5.
            int sumOnline=0,sumOffLine=0;
            for (int k=0;k<numberList.size();k++){
                sumOnline+=numberList.get(k).getLen();
                sumOffLine+=numberList.get(k).getMerchant_len();
            }

            // Each bind creates the nested adapter for this row's own entry (row i shows entry
            // i-1) with the totals just computed, and attaches it to this row's list.
            machineAdapter=new ProgressAdapter(sumOnline,sumOffLine,new ArrayList<>(numberList.subList(i-1,i)));
            // The layout manager is set only once, because bind can run again on the same holder.
            if (machineHolder.machineList.getLayoutManager()==null){
                LinearLayoutManager layoutManager=new LinearLayoutManager(context,RecyclerView.VERTICAL,false);
                machineHolder.machineList.setLayoutManager(layoutManager);
            }
            machineHolder.machineList.setAdapter(machineAdapter);
            machineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // first row is the pie chart
        return numberList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the position itself is returned as the type, every machine row has its own view
        // type, and a holder is reused only for the same position.
        if (position==0){
            return 0;
        }
        return position;
    }

    public class PieHolder extends RecyclerView.ViewHolder{
        public PieChangeView pieChart;
        public TextView timeSelectText;
        public TextView nameTypeText;
        public PieHolder(@NonNull View itemView) {
            super(itemView);
            pieChart=itemView.findViewById(R.id.pieChart);
            timeSelectText=itemView.findViewById(R.id.time_select_text);
            nameTypeText=itemView.findViewById(R.id.name_type_text);
        }
    }

    public class MachineListHolder extends RecyclerView.ViewHolder{
        public RecyclerView machineList;
        public MachineListHolder(@NonNull View itemView) {
            super(itemView);
            machineList=itemView.findViewById(R.id.machineList_recycleView);
        }
    }
}
