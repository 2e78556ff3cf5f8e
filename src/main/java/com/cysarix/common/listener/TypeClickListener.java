/*
 * Forwards a tap on a MachineTypeAdapter tag to the adapter's typeListener with the tapped view
 * and the bind-time position.
 */
package com.cysarix.common.listener;

import android.view.View;

import com.cysarix.common.adapter.MachineTypeAdapter;

/**
 * 机型标签点击：按绑定时的位置回调
 */
public class TypeClickListener implements View.OnClickListener {
    public final MachineTypeAdapter adapter;
    public final int position;

    public TypeClickListener(MachineTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Goes to typeListener, the adapter's only callback used here; the position is not re-read
        // at click time.
        adapter.typeListener.onItemClick(view, position);
    }
}
