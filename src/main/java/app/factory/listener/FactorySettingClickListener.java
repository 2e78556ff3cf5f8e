/*
 * Click handler on the factory main screen that opens the /test5/SettingActivity route through
 * ARouter on each tap, with no state of its own.
 */
package app.factory.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.module_factory.FactoryMainActivity;

public class FactorySettingClickListener implements View.OnClickListener {

    public FactorySettingClickListener(FactoryMainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/test5/SettingActivity").navigation();
    }
}
