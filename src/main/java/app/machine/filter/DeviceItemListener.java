/*
 * An OnItemSelectListener that MachineTypeFragment hands to HomeAdapter; it keeps no state and
 * ignores every item click.
 */
package app.machine.filter;

import android.view.View;

import app.adapter.OnItemSelectListener;

public class DeviceItemListener implements OnItemSelectListener {
    @Override
    public void onItemClick2(View recyclerView, int position, int i) {
    }

    public DeviceItemListener(MachineTypeFragment fragment) {
    }

    @Override
    public void onItemClick(View v, int position) {
    }
}
