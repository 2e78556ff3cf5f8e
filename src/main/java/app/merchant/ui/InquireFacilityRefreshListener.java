/*
 * Pull-to-refresh handler that empties facilityList, resets page to "1" and reloads, so the list
 * is rebuilt from the first page under the current filters and order.
 */
package app.merchant.ui;

import com.cysarix.user.activity.InquireFacilityActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class InquireFacilityRefreshListener implements OnRefreshListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityRefreshListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        activity.facilityList.clear();
        activity.page = "1";
        activity.loadFacilityIncome();
    }
}
