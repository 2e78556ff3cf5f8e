/*
 * Flips the activity's initFlag on each tap and sets order to "3" when it becomes true or "4" when
 * false, showing the matching image on sortImage. incomeImage goes back to vc_px because order
 * holds only one sort key, and then the list reloads from page one.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.InquireFacilityActivity;

import app.res3.Drawable2;

public class InquireFacilitySortToggleListener implements View.OnClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilitySortToggleListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Example: a tap when initFlag is false makes it true, which gives order "3" and the vc_jx
        // image.
        activity.initFlag = !activity.initFlag;
        if (activity. initFlag){
            activity.sortImage.setImageResource(Drawable2.vc_jx);
            activity.order =  "3";
        } else{
            activity.sortImage.setImageResource(Drawable2.vc_sx);
            activity.order =  "4";
        }
        //恢复另一个图标
        activity. incomeImage.setImageResource(Drawable2.vc_px);

        //刷新重载数据
        activity.page = "1";
        activity.facilityList.clear();
        activity. loadFacilityIncome();
    }
}
