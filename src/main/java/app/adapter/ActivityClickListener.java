package app.adapter;

import android.view.View;

/**
 * Two-step merchant click: the first tap only arms the listener call for the following taps.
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
        // Replaces this listener, so the next tap on merchantSelectText reaches
        // ActivityMerchantClickListener.
        holder.merchantSelectText.setOnClickListener(new ActivityMerchantClickListener(this));
    }
}
