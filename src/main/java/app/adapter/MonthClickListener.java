/*
 * On a tap of the one-month tab, reports code 2 with that tab to the adapter's listener, then
 * gives the tab the shape_rect_gray background and the seven-day and six-month tabs plain gray.
 */
package app.adapter;

import android.view.View;

import app.R;

public class MonthClickListener implements View.OnClickListener{
    public final UserInfoAdapter outer;  // 外部类实例
    public final UserInfoAdapter.TrendChartViewHolder holder;

    public MonthClickListener(UserInfoAdapter outer, UserInfoAdapter.TrendChartViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        outer.listener.onItemClick(holder.oneMonthText, 2);
        holder.oneMonthText.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.sevenDayText.setBackgroundResource(R.color.gray);
        holder.sixMonthText.setBackgroundResource(R.color.gray);
    }
}
