/*
 * Opens AddMoreDetailActivity for the project at a row position, passing its id as the "pro_id"
 * extra.
 */
package app.evaluation.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.AddMoreDetailActivity;

public class ProjectClickListener implements android.view.View.OnClickListener {
    public final ProjectAdapter adapter;
    public final int position;

    public ProjectClickListener(ProjectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddMoreDetailActivity.class);
        // The id is read when the row is clicked. It therefore belongs to whatever record sits at
        // that index in the adapter's list at that moment.
        intent.putExtra("pro_id", adapter.projects.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
