/*
 * Loads the next page when the list is pulled past its end: the string counter page goes up by
 * one, for example "3" to "4", and facilityList is not cleared, so earlier rows stay.
 */
package app.merchant.ui;

import com.cysarix.user.activity.InquireFacilityActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class InquireFacilityLoadMoreListener implements OnLoadMoreListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityLoadMoreListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // page must hold a decimal integer, or parseInt throws.
        int page_int = Integer.parseInt(activity.page) + 1;
        activity.page = String.valueOf(page_int);
        activity.loadFacilityIncome();
    }
}
