/*
 * Holds one area row's adapter, holder and bound position, and on a tap reports the row view, that
 * position and the adapter's clickTag to the adapter's listener.
 */
package app.adapter;

import android.view.View;

public class AreaItemClickListener2 implements View.OnClickListener{
    public final AreaAdapter2 adapter;  // 外部类实例
    public final AreaAdapter2.AreaViewHolder holder;
    public final int position;

    public AreaItemClickListener2(AreaAdapter2 adapter, AreaAdapter2.AreaViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick2(holder.itemView, position, adapter.clickTag);
    }
}
