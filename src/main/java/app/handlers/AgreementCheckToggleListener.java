/*
 * Flips the login activity's shared agreed flag on each click and repaints an icon and a label to
 * match: the selected icon and a blue clickable background when agreed, the unselected icon and a
 * gray background otherwise. LoginEnterListener reads the same flag to decide whether to proceed.
 */
package app.handlers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import fiyj.merchant.activity.LoginActivity;

import fjyj.merchant.R;

public class AgreementCheckToggleListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final ImageView icon;
    public final TextView label;
    
    public AgreementCheckToggleListener(LoginActivity activity, 
                                       ImageView icon, 
                                       TextView label) {
        this.activity = activity;
        this.icon = icon;
        this.label = label;
    }
    
    @Override
    public void onClick(View view) {
        // The flag is toggled before the test, so the branch below draws the new state, not the
        // old one.
        activity.agreed = !activity.agreed;
        if (activity.agreed) {
            icon.setImageResource(R.drawable.icon_select);
            label.setBackgroundResource(R.drawable.selector_btn_blue_click);
        } else {
            icon.setImageResource(R.drawable.icon_no_select);
            label.setBackgroundResource(R.drawable.lin_layout_bg_shape_gray);
        }
    }
}
