/*
 * Handles the pull-up load-more gesture on EveryDayIncomeDetailActivity. It advances the
 * activity's page counter by one and calls loadOrders without clearing orderList.
 */
package app.merchant.ui;

import com.cysarix.user.activity.EveryDayIncomeDetailActivity;

public class EveryDayIncomeLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    public final EveryDayIncomeDetailActivity activity;

    public EveryDayIncomeLoadMoreListener(EveryDayIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        System.out.println("--------------EveryDayincomeDetailActivity 上拉加载");
        // page is held as a decimal string, so it is parsed, incremented and formatted back; for
        // example, "3" becomes "4".
        activity.page = String.valueOf(Integer.parseInt(activity.page) + 1);
        activity.loadOrders();
    }
}
