package app.merchant.ui;

import com.cysarix.user.activity.InquireFacilityActivity;

import app.refresh.layout.core.api.RefreshEvent;
import app.refresh.layout.core.listener.OnLoadMoreListener;

public class InquireFacilityLoadMoreListener implements OnLoadMoreListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityLoadMoreListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshEvent refreshEvent) {
        // The page is kept as a string: "3" becomes "4". A non-numeric value throws
        // NumberFormatException before any load.
        int page_int = Integer.parseInt(activity.page) + 1;
        activity.page = String.valueOf(page_int);
        activity.loadFacilityIncome();
    }
}
