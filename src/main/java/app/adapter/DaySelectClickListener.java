/*
 * Click handler for the six-month label of a trend chart row. It first reports the click to the
 * adapter's listener with code 3. It then gives the six-month label the gray shape background and
 * sets the seven-day and one-month labels to plain gray, so only one label looks selected.
 */
package app.adapter;

import android.view.View;

import app.res.ColorRes;
import app.res.DrawableRes;

public class DaySelectClickListener implements View.OnClickListener {
    public final UserInfoAdapter trendActivityVhHost;
    public final UserInfoAdapter.TrendChartViewHolder h;

    public DaySelectClickListener(UserInfoAdapter vhHost, UserInfoAdapter.TrendChartViewHolder h) {
        this.trendActivityVhHost = vhHost;
        this.h = h;
    }

    @Override
    public void onClick(View view) {
        trendActivityVhHost.listener.onItemClick(h.sixMonthText, 3);
        h.sixMonthText.setBackgroundResource(DrawableRes.shape_rect_gray);
        h.sevenDayText.setBackgroundResource(ColorRes.gray);
        h.oneMonthText.setBackgroundResource(ColorRes.gray);
    }
}
