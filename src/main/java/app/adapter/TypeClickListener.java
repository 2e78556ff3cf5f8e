/*
 * Forwards a tap on a machine-type chip to the MachineTypeAdapter's itemClickListener, with the
 * view and the position captured at bind time.
 */
package app.adapter;

import android.view.View;

public class TypeClickListener implements View.OnClickListener {

    public final MachineTypeAdapter adapter;
    public final int position;

    public TypeClickListener(MachineTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view, position);
    }
}
