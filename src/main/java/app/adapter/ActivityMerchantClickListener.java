/*
 * Forwards a tap on the activity chart's merchant selector to the adapter's listener as code 999,
 * reaching the adapter and row through the installing listener.
 */
package app.adapter;

import android.view.View;

public class ActivityMerchantClickListener implements View.OnClickListener{
    public final ActivityClickListener owner;

    public ActivityMerchantClickListener(ActivityClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        System.out.println("----------------UserInfoAdapter 用户活跃度 商户点击");
        owner.outer.listener.onItemClick(owner.holder.merchantSelectText, 999);
    }
}
