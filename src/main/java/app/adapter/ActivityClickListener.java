package app.adapter;

import android.view.View;

/**
 * Merchant click: the first tap installs the listener call for the following taps and runs it.
 */
public class ActivityClickListener implements View.OnClickListener{
    public final UserInfoAdapter outer;  // 外部类实例
    public final UserInfoAdapter.ActivityChartViewHolder holder;

    public ActivityClickListener(UserInfoAdapter outer, UserInfoAdapter.ActivityChartViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Replaces this listener, so this tap and the next ones on merchantSelectText reach
        // ActivityMerchantClickListener.
        holder.merchantSelectText.setOnClickListener(new ActivityMerchantClickListener(this));
        holder.merchantSelectText.performClick();
    }
}
