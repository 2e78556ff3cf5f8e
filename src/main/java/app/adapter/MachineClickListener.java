/*
 * Click handler for one machine row. It forwards the clicked view and the row position fixed at
 * bind time to the owning adapter's checkListener.
 */
package app.adapter;

import android.view.View;

public class MachineClickListener implements View.OnClickListener {
    public final MachineDataAdapter owner;
    public final int position;

    public MachineClickListener(MachineDataAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.checkListener.onItemClick(view, position);
    }
}
