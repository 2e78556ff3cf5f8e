/*
 * Dialog click listener that opens the system wireless settings screen from the stored activity.
 */
package app.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class WirelessSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public WirelessSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Started for a result with request code 0, which the activity's onActivityResult receives
        // when the user comes back.
        activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);
    }
}
