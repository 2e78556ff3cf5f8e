/*
 * On click, opens a screen by its route through ARouter. The activity passed to the constructor is
 * not stored.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.module_market.activity.MarketMainActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class MarketMyClickListener implements View.OnClickListener {
    public MarketMyClickListener(MarketMainActivity activity) {

    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/item17/MyActivity").navigation();
    }
}
