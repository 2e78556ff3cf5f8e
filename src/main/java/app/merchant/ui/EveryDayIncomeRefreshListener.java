/*
 * Handles the pull-down refresh gesture on EveryDayIncomeDetailActivity. It resets the page
 * counter to "1", empties orderList and then calls loadOrders, so the list starts again from the
 * first page.
 */
package app.merchant.ui;

import com.cysarix.user.activity.EveryDayIncomeDetailActivity;

public class EveryDayIncomeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final EveryDayIncomeDetailActivity activity;

    public EveryDayIncomeRefreshListener(EveryDayIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        System.out.println("--------------EveryDayincomeDetailActivity 下拉刷新");
        // 仍按数字解析当前页码，格式不对时抛出异常
        Integer.parseInt(activity.page);
        activity.page = String.valueOf(1);
        // Clearing before loadOrders keeps rows fetched for later pages from staying in the list.
        activity.orderList.clear();
        activity.loadOrders();
    }
}
