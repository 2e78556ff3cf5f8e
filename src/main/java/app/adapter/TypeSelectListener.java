/*
 * Handles a tap that selects the six-month range. It reports the six-month view and the value 6 to
 * the UserInfoAdapter's listener. It then highlights that view with a drawable and resets the
 * seven-day and one-month views to gray, whatever view it is attached to.
 */
package app.adapter;

import android.view.View;

import app.res.ColorRes;
import app.res.DrawableRes;

public class TypeSelectListener implements View.OnClickListener {
    public final UserInfoAdapter adapter;
    public final UserInfoAdapter.ActivityChartViewHolder holder;

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(holder.sixMonthText, 6);
        holder.sixMonthText.setBackgroundResource(DrawableRes.shape_rect_gray);
        holder.sevenDayText.setBackgroundResource(ColorRes.gray);
        holder.oneMonthText.setBackgroundResource(ColorRes.gray);
    }

    public TypeSelectListener(UserInfoAdapter adapter, UserInfoAdapter.ActivityChartViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
