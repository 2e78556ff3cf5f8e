/*
 * Dialog click listener whose handler ignores both arguments and does nothing.
 */
package app.util;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
