/*
 * Opens AddMoreDetailActivity for a SeekBarAdapter row, sending that row's id as the "pro_id"
 * extra and starting it from the adapter's context.
 */
package com.cysarix.module_market.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.AddMoreDetailActivity;

/**
 * 点击项目行：打开项目详情，传 pro_id
 */
public class ProjectClickListener implements View.OnClickListener {
    public final SeekBarAdapter adapter;
    public final int position;

    public ProjectClickListener(SeekBarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddMoreDetailActivity.class);
        // dataList is read at click time, indexed with the position stored at bind time.
        intent.putExtra("pro_id", adapter.dataList.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
