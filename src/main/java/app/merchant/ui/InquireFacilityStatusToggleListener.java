/*
 * Flips initFlagCopy on each tap and sets order to "1" when it becomes true or "2" when false,
 * showing the matching image on incomeImage. sortImage goes back to vc_px because only one of the
 * two sort keys is in force, and then the list reloads from page one.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.InquireFacilityActivity;

import app.res3.Drawable2;

public class InquireFacilityStatusToggleListener implements View.OnClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityStatusToggleListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This flag is separate from initFlag, so each toggle keeps its own direction when the
        // user switches between the two keys.
        activity.initFlagCopy = !activity.initFlagCopy;

        if (activity.initFlagCopy){
            activity.incomeImage.setImageResource(Drawable2.vc_jx);
            activity.order =  "1";
        } else{
            activity.incomeImage.setImageResource(Drawable2.vc_sx);
            activity.order =  "2";
        }
        //恢复另一个图标
        activity.sortImage.setImageResource(Drawable2.vc_px);

        //刷新重载数据
        activity.page = "1";
        activity.facilityList.clear();
        activity.loadFacilityIncome();
    }
}
