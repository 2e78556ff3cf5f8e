/*
 * Response callback that stores the raw JSON text it receives under the key myShJson in the
 * private myUser shared preferences, replacing any earlier value.
 */
package app.merchant.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysarix.user.activity.MerchantActivity;

import app.ui.FormPostActivity;

public class MerchantConfigSaver implements FormPostActivity.ResponseCallback {
    public final MerchantActivity activity;
    public MerchantConfigSaver(MerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonReceived(String json) {
        SharedPreferences preferences = activity.getSharedPreferences("myUser", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("myShJson", json);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }
}
