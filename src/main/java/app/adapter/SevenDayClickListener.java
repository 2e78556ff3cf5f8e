/*
 * On a tap of the seven-day tab, reports code 1 with that tab to the adapter's listener, then
 * gives the tab the shape_rect_gray background and the one-month and six-month tabs plain gray.
 */
package app.adapter;

import android.view.View;

import app.R;

public class SevenDayClickListener implements View.OnClickListener{
    public final UserInfoAdapter outer;  // 外部类实例
    public final UserInfoAdapter.TrendChartViewHolder holder;

    public SevenDayClickListener(UserInfoAdapter outer, UserInfoAdapter.TrendChartViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        outer.listener.onItemClick(holder.sevenDayText, 1);
        holder.sevenDayText.setBackgroundResource(R.drawable.shape_rect_gray);
        holder.oneMonthText.setBackgroundResource(R.color.gray);
        holder.sixMonthText.setBackgroundResource(R.color.gray);
    }
}
