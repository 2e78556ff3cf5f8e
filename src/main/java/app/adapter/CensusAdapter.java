/*
 * Shows five fixed status rows. Each row has an icon, a label and a count taken from counts at the
 * same index, and the row whose index equals selectedIndex is highlighted. Each bind attaches a
 * CensusClickListener that carries the row position and passes clicks to the listener field. The
 * highlight moves only when selectedIndex changes and the rows are bound again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.List;

public class CensusAdapter extends RecyclerView.Adapter {
    public Context context;
    public OnItemSelectListener listener;
    /**
     * Index of the highlighted row. It is a Java int field, so it starts at 0 and the first row is
     * highlighted until the value is changed.
     */
    public int selectedIndex;
    /**
     * One count string per row. Its size sets the row count, and row n reads element n and shows
     * it with a 个 suffix.
     */
    public List<String> counts;

    public CensusAdapter(Context context, OnItemSelectListener listener, List<String> counts) {
        this.context = context;
        this.listener = listener;
        this.counts = counts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_census_recycle, parent, false);
        return new CensusHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CensusHolder censusHolder = (CensusHolder) holder;
        // A new listener is made on every bind, so the position it reports always matches the row
        // this holder was last bound to, even after recycling.
        censusHolder.itemView.setOnClickListener(new CensusClickListener(this, position));
        // Both branches set a background, so a recycled view that was highlighted is reset once it
        // no longer matches selectedIndex.
        if (selectedIndex == position) {
            censusHolder.container.setBackgroundResource(R.drawable.shape_blue_round_corner_sample);
        } else {
            censusHolder.container.setBackgroundResource(R.drawable.shape_white_round_corner_sample);
        }
        // Icon and label are fixed per position 0 to 4. A position of 5 or more matches no case
        // and keeps whatever icon and texts the recycled view last showed.
        switch (position) {
            case 0:
                censusHolder.icon.setImageResource(R.mipmap.icon_all_item);
                censusHolder.statusText.setText("全部");
                censusHolder.countText.setText(counts.get(0) + "个");
                break;
            case 1:
                censusHolder.icon.setImageResource(R.mipmap.icon_starting);
                censusHolder.statusText.setText("启动中");
                censusHolder.countText.setText(counts.get(1) + "个");
                break;
            case 2:
                censusHolder.icon.setImageResource(R.mipmap.icon_working);
                censusHolder.statusText.setText("进行中");
                censusHolder.countText.setText(counts.get(2) + "个");
                break;
            case 3:
                censusHolder.icon.setImageResource(R.mipmap.icon_select_green);
                censusHolder.statusText.setText("已完成");
                censusHolder.countText.setText(counts.get(3) + "个");
                break;
            case 4:
                censusHolder.icon.setImageResource(R.mipmap.icon_cancel_red);
                censusHolder.statusText.setText("失败");
                censusHolder.countText.setText(counts.get(4) + "个");
                break;

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows counts; for example, a list of five strings gives rows 0 to 4, one
        // for each status case.
        return counts.size();
    }

    public class CensusHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView statusText, countText;
        public LinearLayout container;

        /**
         * Looks up the four child views once per inflated row, so later binds do not search the
         * layout again.
         */
        public CensusHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageView1);
            statusText = itemView.findViewById(R.id.text1);
            countText = itemView.findViewById(R.id.text2);
            container = itemView.findViewById(R.id.cons_layout);
        }
    }
}
