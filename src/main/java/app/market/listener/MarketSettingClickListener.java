/*
 * On click, opens the settings screen by route through ARouter. The activity passed to the
 * constructor is not stored.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.MarketMainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class MarketSettingClickListener implements View.OnClickListener {
    public MarketSettingClickListener(MarketMainActivity activity) {

    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/test5/SettingActivity").navigation();
    }
}
