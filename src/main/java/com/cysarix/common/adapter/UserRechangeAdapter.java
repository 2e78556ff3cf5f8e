/*
 * Drives a fixed three-row RecyclerView in which each row is its own view type: row 0 inflates a
 * pie chart layout, row 1 a line chart layout with range and merchant selectors, and row 2 a
 * layout holding a nested vertical list. Holders are created per type and also kept in public
 * fields, so outside code can reach the row views. Binding row 1 stamps today's date and attaches
 * listeners that receive this adapter and the row holder. Its merchant selector forwards clicks to
 * onItemClickListener, which must be assigned before any such click.
 */
package com.cysarix.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import fjyj.merchant.R;
import app.model.LineChartHolder;
import com.cysarix.common.listener.OnItemClickListener;
import com.cysarix.common.listener.OneMonthClickListener;
import com.cysarix.common.listener.OptionClickListener;
import com.cysarix.common.listener.SevenDayClickListener;
import com.cysarix.common.listener.SixMonthClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.cysarix.common.utils.PieChangeView;
import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class UserRechangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemClickListener {


    /**
     * Each field holds the last holder created for its view type; a later onCreateViewHolder call
     * for the same type replaces it.
     */
    public ViewHolder pieViewHolder;
    public ViewHolder1 lineViewHolder;
    public ViewHolder2 statisticsViewHolder;


    /**
     * Root views inflated for rows 0, 1 and 2, replaced whenever that row's holder is recreated.
     */
    public View pieChartView;
    public View lineChartView;
    public View statisticsView;
    public LineChartHolder chartHelper;


    /**
     * Target for merchant selector clicks in row 1; nothing here assigns it, so a click before the
     * caller sets it fails with a NullPointerException.
     */
    public OnItemClickListener onItemClickListener;


    @Override
    public int getItemCount() {
        // Always three rows, one per chart section, whatever data exists.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives rows 0, 1 and 2 separate layouts, so a holder
        // made for one row is never rebound to another.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any other view type returns null; that cannot occur while getItemCount is 3 and the type
        // equals the position.
        if (viewType == 0) {

            pieChartView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_piechart_layout, parent, false);
            pieViewHolder = new ViewHolder(pieChartView);
            return pieViewHolder;
        } else if (viewType == 1) {
            lineChartView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_linechart_layout, parent, false);
            lineViewHolder = new ViewHolder1(lineChartView);
            return lineViewHolder;
        } else if (viewType == 2) {
            statisticsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_layout, parent, false);
            statisticsViewHolder = new ViewHolder2(statisticsView);
            return statisticsViewHolder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (position == 0) {
            throw null;
        } else if (position == 1) {

            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Each bind of row 1 builds a new LineChartHolder on that row's chart and replaces
            // the previous chartHelper.
            chartHelper = new LineChartHolder(null, ((ViewHolder1) holder).lineChart);
            // With three y letters SimpleDateFormat still prints the full year, since it truncates
            // only for exactly two; the date uses the device's default time zone.
            viewHolder1.thirdText.setText(new SimpleDateFormat("yyy-MM-dd").format(new Date()));


            viewHolder1.shTypeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured here is that of row 1, the only row that binds this
                    // listener.
                    onItemClickListener.onItemClick(viewHolder1.shTypeButton, position);
                }
            });

            // Fresh listeners are created on every bind and replace the earlier ones on the same
            // views.
            viewHolder1.sevenDayText.setOnClickListener(new SevenDayClickListener(this, viewHolder1));

            viewHolder1.oneMonthText.setOnClickListener(new OneMonthClickListener(this, viewHolder1));

            viewHolder1.sixMonthText.setOnClickListener(new SixMonthClickListener(this, viewHolder1));

            viewHolder1.optionText.setOnClickListener(new OptionClickListener(this, viewHolder1));

        } else if (position == 2) {

            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            HashMap<String, Integer> decoration = new HashMap<>();
            decoration.put("top_decoration", 5);
            // The decoration is added only when none is present, so rebinding row 2 does not stack
            // a second spacing.
            if (viewHolder2.recyclerView.getItemDecorationCount() == 0) {
                viewHolder2.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoration));
            }
            viewHolder2.recyclerView.setLayoutManager(new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false));

        }
    }

    /**
     * Both callbacks are empty, so clicks reported to the adapter itself have no effect.
     */
    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onItemChildClick(View view, int position, int flag) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeSelectText;
        public PieChangeView pieChart;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pieChart);
            timeSelectText = itemView.findViewById(R.id.time_select_text);
        }
    }

    /**
     * Exposes row 1's chart and text views as public fields for code that is handed this holder.
     */
    public class ViewHolder1 extends RecyclerView.ViewHolder {
        public TextView sevenDayText, oneMonthText, sixMonthText, optionText;
        public LineChart lineChart;
        public TextView maxText, miniText, meanText, monthlyInfoText, secondText, thirdText;
        public TextView shTypeButton;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            lineChart = itemView.findViewById(R.id.lineChart);
            sevenDayText = itemView.findViewById(R.id.seven_day_text);
            oneMonthText = itemView.findViewById(R.id.one_month_text);
            sixMonthText = itemView.findViewById(R.id.six_month_text);
            maxText = itemView.findViewById(R.id.tvMax);
            miniText = itemView.findViewById(R.id.tvMini);
            meanText = itemView.findViewById(R.id.tvMean);
            monthlyInfoText = itemView.findViewById(R.id.monthly_ino);
            thirdText = itemView.findViewById(R.id.text3);
            secondText = itemView.findViewById(R.id.text2);
            shTypeButton = itemView.findViewById(R.id.sh_type_bt_tv);
        }
    }

    /**
     * Holds the nested list for row 2; its layout manager and decoration are set during binding.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.my_recycle);
        }
    }

    public class ViewHolder3 extends RecyclerView.ViewHolder {
        protected ViewHolder3() {
            super(null);
        }
    }

}
