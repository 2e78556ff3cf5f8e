package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.widget.dialog.MessageDialog;
import f.n.d.a0;

public class PhoneCaller {
    public static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shows a dialog with the number and returns at once. The result says whether CALL_PHONE was
     * granted when the check ran, not whether a call was made.
     */
    public static boolean callPhone(final Context context, final String phone, a0 supportFM) {
        final Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phone));
        // Permission is checked only once, here. If it is granted while the dialog is open, the
        // tap still falls back to the dialer.
        final boolean granted = f.h.e.a.a(context, Manifest.permission.CALL_PHONE) == 0;
        MessageDialog dialog = new MessageDialog();
        dialog.msg = phone;
        // Calls directly when permitted, otherwise opens the dialer with the number filled in.
        MessageDialog.OnDialogClickListener onCommit = new MessageDialog.OnDialogClickListener() {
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
        // The button labels are Chinese text shown to the user as they are.
        dialog.commitText = "拨打";
        dialog.commitListener = onCommit;
        dialog.cancelText = "取消";
        dialog.cancelListener = null;
        dialog.show(supportFM);
        return granted;
    }

}
