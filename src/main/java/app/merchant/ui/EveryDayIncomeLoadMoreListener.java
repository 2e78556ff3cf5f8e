package app.merchant.ui;

import com.cysarix.user.activity.EveryDayIncomeDetailActivity;

public class EveryDayIncomeLoadMoreListener implements j.k.a.a.k.a {

    public final EveryDayIncomeDetailActivity activity;

    public EveryDayIncomeLoadMoreListener(EveryDayIncomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(j.k.a.a.e.h_2 refreshLayout) {
        System.out.println("--------------EveryDayincomeDetailActivity 上拉加载");
        // page is held as text, so "3" becomes "4". orderList is kept here, unlike on refresh. A
        // non-numeric page throws NumberFormatException.
        activity.page = String.valueOf(Integer.parseInt(activity.page) + 1);
        activity.loadOrders();
    }
}
