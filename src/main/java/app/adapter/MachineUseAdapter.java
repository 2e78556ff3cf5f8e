/*
 * Shows either recently used or unused machines in one RecyclerView, switched by the public
 * showUsed flag. getItemCount and onBindViewHolder both read the flag. After flipping it, the
 * RecyclerView must be told that the data changed before the rows reflect the new mode. Only the
 * list for the current mode needs to be non-null.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.bean.UserNearlyUnUsedBean;
import com.cysarix.common.bean.UserNearlyUsedBean;

import java.util.List;

public class MachineUseAdapter extends RecyclerView.Adapter<MachineUseAdapter.UseViewHolder> {

    public boolean showUsed = true;

    public List<UserNearlyUsedBean.DataBean> usedList;
    public List<UserNearlyUnUsedBean.DataBean> unusedList;

    @NonNull
    @Override
    public UseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_machine_use, parent, false);
        return new UseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UseViewHolder holder, int position) {
        // Both modes fill the same three views with different data: in the unused mode, the date
        // view gets the account and the order view gets the creation time.
        if (showUsed) {
            holder.dateText.setText(usedList.get(position).getDay() + "");
            holder.orderText.setText(usedList.get(position).getLen() + "");
            holder.addressText.setText(usedList.get(position).getGoods_name() + "");
        } else {
            holder.addressText.setText(unusedList.get(position).getGoods_name() + "");
            holder.orderText.setText(unusedList.get(position).getCreate_time() + "");
            holder.dateText.setText(unusedList.get(position).getAccount() + "");
        }
    }

    @Override
    public int getItemCount() {
        // Only the list for the current mode is read here, so the other list may be null.
        if (showUsed) {

            return usedList.size();
        } else {

            return unusedList.size();
        }
    }

    /**
     * Lists are kept as given; the constructor leaves showUsed at its starting value of true.
     */
    public MachineUseAdapter(List<UserNearlyUsedBean.DataBean> usedList, List<UserNearlyUnUsedBean.DataBean> unUsedList) {
        this.usedList = usedList;
        this.unusedList = unUsedList;
    }

    public class UseViewHolder extends RecyclerView.ViewHolder {
        public TextView addressText, dateText, orderText;

        public UseViewHolder(@NonNull View itemView) {
            super(itemView);
            addressText = itemView.findViewById(R.id.address_text);
            orderText = itemView.findViewById(R.id.order_text);
            dateText = itemView.findViewById(R.id.date_text);
            TextView zaishou = itemView.findViewById(R.id.syqk_zts);
            TextView lianwang = itemView.findViewById(R.id.syqk_sysb);
            TextView daishou = itemView.findViewById(R.id.syqk_wsysb);
        }
    }
}
