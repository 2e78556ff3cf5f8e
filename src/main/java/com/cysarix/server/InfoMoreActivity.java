/*
 * Shows a scrollable list of orders for the id passed in as the "m_id" extra, with pull-to-refresh
 * and load-more. onCreate fires the first request through OrderListPresenter, and the presenter
 * answers through the CSOrderInfoListCallback methods. showOrderInfoList swaps in a new order
 * list, and clearOrderInfo turns load-more off. A refresh re-runs the first load, while load-more
 * posts the same orderList request with the presenter's current pageIndex. endEvent closes the
 * refresh and load-more spinners once a request ends.
 */
package com.cysarix.server;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.CSOrderInfoBean;

import app.presenter.OrderListPresenter;
import app.presenter.contract.CSOrderInfoListCallback;
import app.res.color2.InfoMoreItemListener;
import app.core.server.R;
import session.AppContext;

import java.util.ArrayList;
import java.util.List;

public class InfoMoreActivity extends HttpActivity implements CSOrderInfoListCallback, OnRefreshLoadMoreListener {

    /**
     * Stays "" when there is no "m_id" extra, and that empty value is still sent with every
     * request.
     */
    public String mId= "";
    public ListView listView;
    public OrderAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * The adapter reads this same list instance. It is changed in place and never reassigned, so a
     * following notifyDataSetChanged picks up the new contents.
     */
    public List<CSOrderInfoBean.DataBean.ListBean> orders = new ArrayList<CSOrderInfoBean.DataBean.ListBean>();
    public OrderListPresenter presenter;
    /**
     * Every getView call shares this holder and overwrites it, so it only ever refers to the row
     * bound last.
     */
    public OrderViewHolder holder;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_more);
        addTitleName("订单信息");
        listView = findViewById(R.id.order_more_list);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new OrderAdapter();
        listView.setAdapter(adapter);
        if (getIntent().getStringExtra("m_id")!=null)
            mId = getIntent().getStringExtra("m_id");
        presenter = new OrderListPresenter(this);
        showLoading();
        presenter.loadOrders(mId,AppContext.getInstance().getToken());
        listView.setOnItemClickListener(new InfoMoreItemListener(this));
    }

    @Override
    public void showOrderInfoList(List<CSOrderInfoBean.DataBean.ListBean> orderlist) {
        // Replaces rather than appends: afterwards the list shows exactly the orders passed in.
        // Load-more is switched back on because an earlier clearOrderInfo may have turned it off.
        orders.clear();
        orders.addAll(orderlist);
        adapter.notifyDataSetChanged();
        refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void clearOrderInfo() {
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void endEvent() {
        // Both spinners are finished because this one callback ends a refresh and a load-more
        // alike.
        super.endEvent();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadOrders(mId,AppContext.getInstance().getToken());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The presenter keeps pageIndex, and concatenation turns it into a string, so 2 is sent as
        // "2". This activity never advances it itself.
        presenter.model.doPost(HttpModel.netApi().orderList(mId, AppContext.getInstance().getToken(), "" + presenter.pageIndex));
    }


    public void back_to(View v){
        finish();
    }

    public class OrderAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return orders.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already carries its holder as its tag, so inflation and the view
            // lookups happen only for newly created rows.
            if (convertView == null){
                convertView = LayoutInflater.from(InfoMoreActivity.this).inflate(R.layout.item_info_more,null,false);
                holder = new OrderViewHolder();
                holder.orderSnText = convertView.findViewById(R.id.textView1);
                holder.extraText = convertView.findViewById(R.id.textView2);
                holder.workTimeText = convertView.findViewById(R.id.textView3);
                holder.startTimeText = convertView.findViewById(R.id.textView4);
                holder.endTimeText = convertView.findViewById(R.id.textView5);
                convertView.setTag(holder);
            }else {
                holder = (OrderViewHolder) convertView.getTag();
            }
            holder.orderSnText.setText(orders.get(position).getOrder_sn());
            // The work time gets 分钟 appended, so a value of 30 shows as "30分钟".
            holder.workTimeText.setText(orders.get(position).getWorktime()+"分钟");
            holder.startTimeText.setText(orders.get(position).getStart_time());
            holder.endTimeText.setText(orders.get(position).getEnd_time());

            return convertView;
        }
    }
    public class OrderViewHolder{
        public TextView orderSnText;
        public TextView extraText;
        public TextView workTimeText;
        public TextView startTimeText;
        public TextView endTimeText;
    }
}
