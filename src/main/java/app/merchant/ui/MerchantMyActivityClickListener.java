/*
 * Click handler that opens the /item17/MyActivity route through ARouter; the activity passed in is
 * not kept.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.MerchantActivity;

public class MerchantMyActivityClickListener implements View.OnClickListener{
    public MerchantMyActivityClickListener(MerchantActivity merchantActivity) {

    }

    @Override
    public void onClick(View v) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/item17/MyActivity").navigation();
    }
}
