/*
 * Runs the facility search. It hides the soft keyboard, requires a non-empty facility name in the
 * search field, then restarts the list at page one and reloads. This class only checks that the
 * typed name is non-empty and does not pass it on itself.
 */
package app.merchant.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cysarix.user.activity.InquireFacilityActivity;

import app.toast.ToastUtil;

public class InquireFacilityResetListener implements View.OnClickListener {
    public final InquireFacilityActivity activity;

    public InquireFacilityResetListener(InquireFacilityActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing has focus when 查询 is tapped before any field was touched; there is no keyboard to hide then.
        View focusView = activity.getCurrentFocus();
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //判断查询设备
        String facilityStr = activity.searchEdit.getText().toString();
        // An empty field shows a toast and returns before page or facilityList change, so the
        // current list stays on screen.
        if (facilityStr.length() == 0){
           ToastUtil.make("请输入设备名称！").show();
            return;
        }

        //加载数据
        activity.page = "1";
        // The reset comes before the load so that page-one results replace the old rows instead of
        // adding to them.
        activity.facilityList.clear();
        activity.loadFacilityIncome();
    }
}
