/*
 * Opens AddMoreDetailActivity for a project row. On click it reads the item at the position fixed
 * at construction from the adapter's dataList, puts its id in the "pro_id" extra, and starts the
 * activity from the adapter's context.
 */
package com.app.market.listener;

import android.content.Intent;
import android.view.View;

import com.cysarix.module_market.activity.AddMoreDetailActivity;
import com.cysarix.module_market.activity.SeekBarAdapter;

/**
 * 项目行点击：打开该项目的详情，pro_id 为绑定时位置上的项目 id
 */
public class ProjectItemClickListener implements View.OnClickListener {
    public final SeekBarAdapter adapter;
    public final int position;

    public ProjectItemClickListener(SeekBarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddMoreDetailActivity.class);
        // position must still index dataList when tapped, or get throws IndexOutOfBoundsException.
        intent.putExtra("pro_id", adapter.dataList.get(position).getId());
        adapter.context.startActivity(intent);
    }
}
