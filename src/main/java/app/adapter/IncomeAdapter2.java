/*
 * Shows income summary rows from one of three sources: washing and recharge totals,
 * per-recharge-type totals, or per-payment-channel totals. getItemCount picks the first usable
 * source in that order. onBindViewHolder fills the income-total branch first, then lets payTypes
 * and funList, when non-null, overwrite the same three text views. The last non-null source
 * therefore decides a row's text. Taps go through IncomeClickListener, which ignores them until a
 * caller assigns the public itemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;

import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.bean.UserPayTypeListBean;

import java.util.List;

public class IncomeAdapter2 extends RecyclerView.Adapter<IncomeAdapter2.IncomeViewHolder> {

    public List<UserIncomeOrderListBean.TypeBean> incomeTypes;
    public List<UserPayTypeListBean.TypeBean> payTypes;
    public List<UserFunsListBean.FunListBean> funList;
    public Context context;
    public OnItemSelectListener itemClickListener;

    @NonNull
    @Override
    public IncomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_search, parent, false);
        return new IncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeViewHolder holder, int position) {
        // Captures holder and position now; a new listener per bind keeps recycled rows reporting
        // their current position.
        holder.itemView.setOnClickListener(new IncomeClickListener(this, holder, position));

        // Real values need a non-empty list whose first element has both wash and cz entries; if
        // either is missing, both rows show zero placeholders.
        if (incomeTypes != null && incomeTypes.size() > 0 && incomeTypes.get(0).getWash() != null && incomeTypes.get(0).getCz() != null) {
            switch (position) {
                case 0:
                    holder.nameText.setText("洗衣收入");
                    // The money value is shown as received, fraction included.
                    String moneyWash = incomeTypes.get(0).getWash().getMoney() + "";
                    holder.deviceNumText.setText(incomeTypes.get(0).getWash().getLen() + "");
                    holder.qrCodeNumText.setText(String.valueOf(moneyWash));
                    break;
                case 1:
                    holder.nameText.setText("充值收入");
                    String moneyCz = incomeTypes.get(0).getCz().getMoney() + "";
                    holder.qrCodeNumText.setText(String.valueOf(moneyCz));
                    holder.deviceNumText.setText(incomeTypes.get(0).getCz().getLen() + "");
                    break;

            }
        } else {
            // no income totals: rows show zero placeholders
            switch (position) {
                // This branch also runs when incomeTypes is null or empty; the rows then come from
                // payTypes or funList, and positions above 1 are left for those blocks to fill.
                case 0:
                    holder.nameText.setText("洗衣收入");
                    holder.qrCodeNumText.setText("0.00");
                    holder.deviceNumText.setText("0");
                    break;
                case 1:
                    holder.nameText.setText("充值收入");
                    holder.qrCodeNumText.setText("0.00");
                    holder.deviceNumText.setText("0");
                    break;
            }
        }

        // When incomeTypes is non-empty the count is fixed at 2, so this block then reads
        // positions 0 and 1 of payTypes whatever its size.
        if (payTypes != null) {
            holder.qrCodeNumText.setText(payTypes.get(position).getMoney() + "");
            holder.deviceNumText.setText(payTypes.get(position).getLen() + "");
            holder.nameText.setText(payTypes.get(position).getRecharge_title());
        }

        if (funList != null) {
            holder.qrCodeNumText.setText(funList.get(position).getMoney() + "");
            holder.deviceNumText.setText(funList.get(position).getLen() + "");
            // Codes 1, 2, 11, 14, 21 and 18 each have their own label; any other code, such as 5,
            // gets the generic other-income label.
            switch (funList.get(position).getPay_chan()) {
                case 1:
                    holder.nameText.setText("支付宝收入");
                    break;
                case 2:
                    holder.nameText.setText("微信收入");
                    break;
                case 11:
                    holder.nameText.setText("银联收入");
                    break;
                case 14:
                    holder.nameText.setText("翼支付收入");
                    break;
                case 21:
                    holder.nameText.setText("银联收入（新生）");
                    break;
                case 18:
                    holder.nameText.setText("京东收入");
                    break;
                default:
                    holder.nameText.setText("其他收入");
            }
        }
    }

    @Override
    public int getItemCount() {
        // income totals always give two rows: washing and recharge
        if (incomeTypes != null && incomeTypes.size() > 0) {
            return 2;
        } else if (payTypes != null) {
            // Reached only when incomeTypes is null or empty; funList is counted only when
            // payTypes is also null, and with no source at all there are zero rows.
            return payTypes.size();
        } else if (funList != null){
            return funList.size();
        }
        return 0;
    }

    /**
     * Any list may be null; getItemCount and onBindViewHolder check each one before use.
     */
    public IncomeAdapter2(Context context, List<UserIncomeOrderListBean.TypeBean> incomeTypes, List<UserPayTypeListBean.TypeBean> payTypes, List<UserFunsListBean.FunListBean> funList) {
        this.incomeTypes = incomeTypes;
        this.context = context;
        this.payTypes = payTypes;
        this.funList = funList;
    }

    public class IncomeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, deviceNumText, qrCodeNumText;

        public IncomeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name);
            deviceNumText = itemView.findViewById(R.id.deviceNum);
            qrCodeNumText = itemView.findViewById(R.id.qrCodeNum);
        }
    }
}
