/*
 * Shows a dialog that cannot be cancelled, built from a fixed layout with the given message as its
 * title text. The cancel button closes it through cancel(); the OK button hands control to
 * onConfirm, which a subclass supplies.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import fjyj.merchant.R;

public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context, String msg) {
        super(context, R.style.custom_dialog);
        setContentView(R.layout.dialog_cancel_or_ok);
        // Back presses and outside touches cannot close it, so the two buttons are the only way
        // out.
        setCancelable(false);
        TextView tv_title = findViewById(R.id.dialog_title_tv);
        tv_title.setText(msg);
        findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this call unless onConfirm closes it.
                onConfirm();
            }
        });
    }

    // Meant to be overridden; the base class has no confirm action of its own.
    public void onConfirm() {
        throw null;
    }

}
