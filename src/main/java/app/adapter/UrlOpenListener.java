package app.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import ui.dialog.alert.base.DialogHelper;

public class UrlOpenListener implements DialogHelper.PositiveButtonListener {
    public final ProgramFileGridAdapter host;

    public UrlOpenListener(ProgramFileGridAdapter vhHost) {
        this.host = vhHost;
    }

    /**
     * The URL is read from host.holder when the button is pressed, not when the dialog is built.
     * The dialog closes after startActivity returns or finds no activity to handle the link.
     */
    @Override
    public void onClick(DialogHelper dialog) {
        String url = host.holder.urlText.getText().toString();
        Uri uri = Uri.parse(url);
        //打开系统浏览器
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        try {
            host.context.startActivity(it);
        } catch (ActivityNotFoundException e) {
            // no app can handle this link
        }
        dialog.dismiss();
    }
}
