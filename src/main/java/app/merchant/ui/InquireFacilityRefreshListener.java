package app.merchant.ui;

import com.cysarix.user.activity.InquireFacilityActivity;

import app.refresh.layout.core.api.RefreshEvent;
import app.refresh.layout.core.listener.OnRefreshListener;

public class InquireFacilityRefreshListener implements OnRefreshListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityRefreshListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshEvent refreshEvent) {
        // Clears the list and resets page to "1" before loading, so loading starts from the first
        // page.
        activity.facilityList.clear();
        activity.page = "1";
        activity.loadFacilityIncome();
    }
}
