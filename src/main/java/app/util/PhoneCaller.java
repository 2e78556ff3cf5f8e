/*
 * Asks the user to confirm a phone number in a dialog, then places the call. The CALL_PHONE
 * permission is checked once, before the dialog is shown, and the confirm listener captures that
 * result. The return value reports that same check, not whether a call was made.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.dialog.base.ConfirmDialog;
import androidx.fragment.app.FragmentManager;

public class PhoneCaller {
    /**
     * Public, changeable array holding the two external storage permission names.
     */
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean callPhone(final Context context, final String phone, FragmentManager supportFM) {
        // The number is appended to tel: as given, so 12345 becomes tel:12345.
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Checked only now, so a permission granted while the dialog is open is not seen by the
        // listener.
        final boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        // The dialog's message is the bare number, and its button labels and listeners are set
        // below.
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.message = phone;
        // Calls directly when permitted, otherwise opens the dialer with the number filled in.
        ConfirmDialog.DialogButtonListener onCommit = new ConfirmDialog.DialogButtonListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(View view) {
                if (granted) {
                    context.startActivity(intent);
                } else {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phone));
                    context.startActivity(dialIntent);
                }
            }
        };
        dialog.confirmText = "拨打";
        dialog.confirmListener = onCommit;
        dialog.cancelText = "取消";
        dialog.cancelListener = null;
        // Returns at once after showing the dialog; any call or dial happens later, when the user
        // confirms.
        dialog.show(supportFM);
        return granted;
    }

}
