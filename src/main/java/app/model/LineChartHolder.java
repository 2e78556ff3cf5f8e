/*
 * Holds a LineChart with its Context; the constructor calls the left, right and X axis getters but
 * keeps none of their results.
 */
package app.model;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartHolder {
    public LineChart chart;//每个记录中的第一个折线图
    public Context context;
    public LineChartHolder(Context c, LineChart linechart) {
        context = c;
        chart = linechart;

        chart.getAxisLeft();
        chart.getAxisRight();
        chart.getXAxis();
    }
}
