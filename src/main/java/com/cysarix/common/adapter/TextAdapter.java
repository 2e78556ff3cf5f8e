/*
 * Fills RecyclerView rows of title, money and count from one of three income lists given at
 * construction. getItemCount picks the row count from the first usable source in a fixed order:
 * income types (two rows), then pay types, then the fund list. onBindViewHolder fills the income
 * rows first, then lets pay types and the fund list overwrite the same views when they are
 * non-null. Each row's click is handed to a TextAdapterItemClick built from the adapter, holder
 * and position; the public listener field is not set here.
 */
package com.cysarix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.UserFunsListBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;
import com.cysarix.common.bean.UserPayTypeListBean;

import fjyj.merchant.R;
import com.cysarix.common.listener.ItemClickListener;
import com.cysarix.common.listener.TextAdapterItemClick;

import java.util.List;

public class TextAdapter extends RecyclerView.Adapter {

    /**
     * Only element 0 is read; its wash and cz parts supply rows 0 and 1.
     */
    public List<UserIncomeOrderListBean.TypeBean> incomeTypes;
    public Context context;
    public List<UserPayTypeListBean.TypeBean> payTypes;
    public List<UserFunsListBean.FunListBean> funList;

    /**
     * Any list may be null; the non-null ones decide both the row count and what each row shows.
     */
    public TextAdapter(Context context, List<UserIncomeOrderListBean.TypeBean> incomeTypes,
                       List<UserPayTypeListBean.TypeBean> payTypes,
                       List<UserFunsListBean.FunListBean> funList) {
        this.incomeTypes = incomeTypes;
        this.context = context;

        this.payTypes = payTypes;
        this.funList = funList;
    }

    public ItemClickListener listener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the stored context rather than the parent's, and attachToRoot false lets
        // RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        final ViewHolder holder1 = (ViewHolder) holder;
        // A new handler is made on every bind, so a recycled holder always carries its current
        // position.
        holder1.itemView.setOnClickListener(new TextAdapterItemClick(this, holder1, position));
        // Real figures need a non-empty list whose element 0 has both wash and cz; otherwise the
        // two titles still show, with zero placeholders.
        if (incomeTypes != null && incomeTypes.size() > 0 && incomeTypes.get(0).getWash() != null && incomeTypes.get(0).getCz() != null) {
            switch (position) {
                case 0:
                    holder1.titleView.setText("洗衣收入");
                    holder1.moneyView.setText(incomeTypes.get(0).getWash().getMoney() + "");
                    holder1.countView.setText(incomeTypes.get(0).getWash().getLen() + "");
                    break;
                case 1:
                    holder1.titleView.setText("充值收入");
                    holder1.moneyView.setText(incomeTypes.get(0).getCz().getMoney() + "");
                    holder1.countView.setText(incomeTypes.get(0).getCz().getLen() + "");
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    holder1.titleView.setText("洗衣收入");
                    break;
                case 1:
                    holder1.titleView.setText("充值收入");
                    break;
            }
            holder1.moneyView.setText("0.00");
            holder1.countView.setText("0");
        }
        // Runs after the income branch, so when pay types are given, their money, count and title
        // replace whatever that branch set for the same position.
        if (payTypes != null) {
            holder1.moneyView.setText(payTypes.get(position).getMoney() + "");
            holder1.countView.setText(payTypes.get(position).getLen() + "");
            holder1.titleView.setText(payTypes.get(position).getRecharge_title());

        }
        // Checked last, so fund list values win over both earlier sources. pay_chan picks the
        // title: for example, 11 gives the third listed title, and an unlisted code such as 5
        // gives the default title.
        if (funList != null) {
            holder1.moneyView.setText(funList.get(position).getMoney() + "");
            holder1.countView.setText(funList.get(position).getLen() + "");
            switch (funList.get(position).getPay_chan()) {
                case 1:
                    holder1.titleView.setText("支付宝收入");
                    break;
                case 2:
                    holder1.titleView.setText("微信收入");
                    break;
                case 11:
                    holder1.titleView.setText("银联收入");
                    break;
                case 14:
                    holder1.titleView.setText("翼支付收入");
                    break;
                case 18:
                    holder1.titleView.setText("京东收入");
                    break;
                case 21:
                    holder1.titleView.setText("银联收入（新生）");
                    break;
                default:
                    holder1.titleView.setText("其他收入");
            }
        }


    }

    @Override
    public int getItemCount() {
        // Non-empty income always wins and gives 2 rows, even when element 0 lacks wash or cz. For
        // example, with income null and three pay types, the count is 3.
        if (incomeTypes != null && incomeTypes.size() > 0) {
            return 2;
        } else if (payTypes != null) {
            return payTypes.size();
        } else if (funList != null) {

            return funList.size();
        }
        return 0;
    }

    /**
     * Looks up the three text views once per inflated row so binding needs no view searches. The
     * name id holds the title, deviceNum holds the count and qrCodeNum holds the money.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView moneyView, titleView, countView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.name);
            countView = itemView.findViewById(R.id.deviceNum);
            moneyView = itemView.findViewById(R.id.qrCodeNum);
        }
    }
}
