/*
 * Any click on the view this listener is attached to closes the vc_bdsb screen it was built with.
 */
package app.device.bind;

import android.view.View;

import com.cysarix.logistics.fragment.vc_bdsb;

public class FinishClickListener implements View.OnClickListener {
    public final vc_bdsb activity;

    public FinishClickListener(vc_bdsb activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
