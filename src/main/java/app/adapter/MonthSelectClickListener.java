/*
 * Click handler for the one-month label of an activity chart row. It reports the click to the
 * adapter's listener with code 5, then gives the one-month label the gray shape background. The
 * seven-day and six-month labels are set to plain gray, leaving one label highlighted.
 */
package app.adapter;

import android.view.View;

import app.res.ColorRes;
import app.res.DrawableRes;

public class MonthSelectClickListener implements View.OnClickListener {
    public final UserInfoAdapter activityChartVhHost;
    public final UserInfoAdapter.ActivityChartViewHolder h;

    public MonthSelectClickListener(UserInfoAdapter vhHost, UserInfoAdapter.ActivityChartViewHolder h) {
        this.activityChartVhHost = vhHost;
        this.h = h;
    }

    @Override
    public void onClick(View view) {
        activityChartVhHost.listener.onItemClick(h.oneMonthText, 5);
        h.oneMonthText.setBackgroundResource(DrawableRes.shape_rect_gray);
        h.sevenDayText.setBackgroundResource(ColorRes.gray);
        h.sixMonthText.setBackgroundResource(ColorRes.gray);
    }
}
