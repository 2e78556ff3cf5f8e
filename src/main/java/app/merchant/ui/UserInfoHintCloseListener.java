/*
 * Hides the member detail screen's merchantPanel when clicked; the group and child listeners also
 * hide it after a pick, but closing it here makes no selection.
 */
package app.merchant.ui;

import android.view.View;

import com.cysarix.user.activity.UserInfoDetailActivity;

public class UserInfoHintCloseListener implements View.OnClickListener {
    public final UserInfoDetailActivity activity;

    public UserInfoHintCloseListener(UserInfoDetailActivity activity){
         this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.merchantPanel.setVisibility(View.GONE);
    }
}
