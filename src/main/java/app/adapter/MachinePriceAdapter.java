/*
 * Lists price groups, each row showing a title and a nested vertical list of its recharge prices
 * that PriceRechargeAdapter drives. The key passed to that inner adapter is the group's machine
 * type or its numeric id, depending on whether the group carries a machine type name.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.util.ListUtils;
import base.util.DateUtil;
import com.cysarix.common.bean.UserMachinePriceGet;

import java.util.HashMap;
import java.util.List;

public class MachinePriceAdapter extends RecyclerView.Adapter {
       public List<UserMachinePriceGet.DataBean> data;
       public Activity activity;

    public MachinePriceAdapter(List<UserMachinePriceGet.DataBean> recharges, Activity activity) {
        this.data=recharges;
        this.activity=activity;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_price_set_byid, parent, false);
        MachinePriceHolder myViewHolder = new MachinePriceHolder(view);
        // top_decoration and bottom_decoration both get 5 dp converted to pixels and go to
        // ListUtils.applyDecorations. This runs once, when the holder is created, and not again on
        // bind.
        HashMap<String, Integer> integerIntegerHashMap = new HashMap<>();
        integerIntegerHashMap.put("top_decoration",
                DateUtil.dpToPx(parent.getContext(),5));
        integerIntegerHashMap.put("bottom_decoration",
                DateUtil.dpToPx(parent.getContext(),5));
        ListUtils.applyDecorations(integerIntegerHashMap,myViewHolder.recyclerView);
        myViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.VERTICAL, false));
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MachinePriceHolder  machinePriceHolder= (MachinePriceHolder) holder;
       // When both names are present the goods name wins because it is set second. When neither is
       // present the title keeps the text the view already had.
       if (data.get(position).getMachine_type_name()!=null){
           machinePriceHolder.title.setText(data.get(position).getMachine_type_name());
       }
       if (data.get(position).getGoods_name()!=null){
           machinePriceHolder.title.setText(data.get(position).getGoods_name());
       }
        // The key comes from the machine type when a machine type name exists. Otherwise it is the
        // row id turned into a string, so id 12 becomes "12".
        if (data.get(position).getMachine_type_name()!=null){
            machinePriceHolder.recyclerView.setAdapter(
                    new PriceRechargeAdapter(data.get(position).getRecharges(),data.get(position).getMachine_type(),activity)
            );
        }else {
            machinePriceHolder.recyclerView.setAdapter(
                    new PriceRechargeAdapter(data.get(position).getRecharges(), String.valueOf(data.get(position).getId()),activity)
            );
        }
        // A new inner adapter is made on every bind, so a recycled holder shows this position's
        // recharges and not those of the row it held before.
        machinePriceHolder.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MachinePriceHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RecyclerView recyclerView;

        public MachinePriceHolder(@NonNull View itemView) {
            super(itemView);


            title = itemView.findViewById(R.id.textTitle);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
