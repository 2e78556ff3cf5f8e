/*
 * Click handler for the seven-day label of an activity chart row. It reports the click to the
 * adapter's listener with code 4, then gives the seven-day label the gray shape background. The
 * one-month and six-month labels are set to plain gray, leaving one label highlighted.
 */
package app.adapter;

import android.view.View;

import app.res.ColorRes;
import app.res.DrawableRes;

public class WeekSelectClickListener implements View.OnClickListener {
    public final UserInfoAdapter activityChartVhHost;
    public final UserInfoAdapter.ActivityChartViewHolder h;

    public WeekSelectClickListener(UserInfoAdapter vhHost, UserInfoAdapter.ActivityChartViewHolder h) {
        this.activityChartVhHost = vhHost;
        this.h = h;
    }

    @Override
    public void onClick(View view) {
        activityChartVhHost.listener.onItemClick(h.sevenDayText, 4);
        h.sevenDayText.setBackgroundResource(DrawableRes.shape_rect_gray);
        h.oneMonthText.setBackgroundResource(ColorRes.gray);
        h.sixMonthText.setBackgroundResource(ColorRes.gray);
    }
}
