/*
 * Response callback for FormPostActivity. It stores the received JSON string under the key
 * myShJson in ManageActivity's myUser preferences, replacing any earlier value.
 */
package app.controller.manage.listener;

import android.content.SharedPreferences;

import com.cysarix.module_controller.activity.ManageActivity;

import app.ui.FormPostActivity;

public class ShJsonSaver implements FormPostActivity.ResponseCallback {

    public final ManageActivity activity;

    public ShJsonSaver(ManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonReceived(String shJson) {
        SharedPreferences preferences = activity.getSharedPreferences("myUser", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("myShJson", shJson);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }
}
