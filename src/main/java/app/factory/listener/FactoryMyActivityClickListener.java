/*
 * Click handler on the factory main screen that opens the /item17/MyActivity route through ARouter
 * on each tap, with no state of its own.
 */
package app.factory.listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cysarix.module_factory.FactoryMainActivity;

public class FactoryMyActivityClickListener implements View.OnClickListener {

    public FactoryMyActivityClickListener(FactoryMainActivity activity) {
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/item17/MyActivity").navigation();
    }
}
