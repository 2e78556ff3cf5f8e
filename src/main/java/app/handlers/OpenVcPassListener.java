/*
 * Starts the vc_pass activity from MainActivity on click; MainActivity is not finished and stays
 * beneath it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import fiyj.merchant.activity.MainActivity;
import fiyj.merchant.activity.vc_pass;

public class OpenVcPassListener implements View.OnClickListener {
    public final MainActivity activity;
    
    public OpenVcPassListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, vc_pass.class);
        activity.startActivity(intent);
    }
}
