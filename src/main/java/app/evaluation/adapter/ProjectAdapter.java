/*
 * Binds project records to rows showing a name and a status bar that cannot be dragged. The
 * adapter keeps the list it is given and reads it on each bind and click. Callers can therefore
 * change that list in place and call notifyDataSetChanged. Each bind attaches a
 * ProjectClickListener that opens the project's detail screen.
 */
package app.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.bean.SearchBean;

import java.util.List;

import fjyj.merchant.R;
import app.res.ColorRes;
import app.res.DrawableRes;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> {

    /**
     * Held by reference, not copied, so ProjectListFragment's in-place clear and refill of its
     * list is what this adapter shows after a notify.
     */
    public List<SearchBean.DataBean> projects;
    /**
     * Used for colour and drawable lookups and, through ProjectClickListener, to start the detail
     * activity.
     */
    public Context context;

    public ProjectAdapter(Context context, List<SearchBean.DataBean> projects) {
        this.context = context;
        this.projects = projects;
    }

    @NonNull
    @Override
    public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_processing, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {
        holder.nameText.setText(projects.get(position).getProgram_name());

        // The SeekBar only shows progress; disabling it stops the user from dragging the thumb.
        holder.progressBar.setEnabled(false);
        // Status codes 3, 1, 2 and 9 each set label, colour, track, thumb and a fixed progress
        // value. Any other code clears the label, thumb and progress so a recycled holder does not
        // keep the previous row's look.
        switch (projects.get(position).getStatus()) {
            case 3:
                holder.statusText.setText("启动中");
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.blue));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.seekbarstyle));
                holder.progressBar.setThumb(context.getResources().getDrawable(DrawableRes.shape_cycle_blue));
                holder.progressBar.setPadding(10, 0, 10, 0);
                holder.progressBar.setThumbOffset(10);
                // Progress is a fixed value per status (20 starting, 70 in progress, 100
                // completed) and is not taken from the record.
                holder.progressBar.setProgress(20);
                break;
            case 1:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.orange));
                holder.statusText.setText("进行中");
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.seek_orange));
                holder.progressBar.setThumb(context.getResources().getDrawable(DrawableRes.shape_cycle_orange));
                holder.progressBar.setPadding(10, 0, 10, 0);
                holder.progressBar.setThumbOffset(10);
                holder.progressBar.setProgress(70);
                break;
            case 2:
                holder.statusText.setText("已完成");
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.green_11B57C));
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.seekbar_blue));
                holder.progressBar.setThumb(context.getResources().getDrawable(DrawableRes.shape_cycle_green));
                holder.progressBar.setPadding(10, 0, 10, 0);
                holder.progressBar.setThumbOffset(10);
                holder.progressBar.setProgress(100);
                break;
            case 9:
                holder.statusText.setTextColor(context.getResources().getColor(ColorRes.red));
                holder.progressBar.setProgress(80);
                holder.statusText.setText("失效");
                holder.progressBar.setProgressDrawable(context.getResources().getDrawable(DrawableRes.seekbar_red));
                holder.progressBar.setThumb(context.getResources().getDrawable(DrawableRes.shape_cycle_red));
                holder.progressBar.setPadding(10, 0, 10, 0);
                holder.progressBar.setThumbOffset(10);
                // This last call decides the value, so an invalid project ends up showing a full
                // bar.
                holder.progressBar.setProgress(100);
                break;
            default:
                holder.statusText.setText("");
                // A null thumb removes the circle entirely for statuses that have no style of
                // their own.
                holder.progressBar.setThumb(null);
                holder.progressBar.setProgress(0);
                break;
        }

        // The listener stores only the position; the project's id is read from the list when the
        // row is clicked.
        holder.itemView.setOnClickListener(new ProjectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size, so the caller must notify after each change to
        // that list.
        return projects.size();
    }


    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, statusText;
        public SeekBar progressBar;

        /**
         * Looks up each child view once per holder, so binding reuses the found views instead of
         * searching the row again.
         */
        public ProjectViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.project_title);
            statusText = itemView.findViewById(R.id.statues_text);
            ImageView top_right = itemView.findViewById(R.id.project_to);
            progressBar = itemView.findViewById(R.id.seekBar);
        }
    }


}
