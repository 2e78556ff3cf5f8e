/*
 * On an item click, reads the role of that serviceList entry and asks for confirmation in a
 * ConfirmDialog. Only 确定 continues, through an IdentityConfirmListener given the role and the
 * clicked index.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import fiyj.merchant.activity.SettingActivity;

import com.dialog.base.ConfirmDialog;

public class RoleItemClickListener2 implements AdapterView.OnItemClickListener {
    public final SettingActivity activity;//所在的Activity

    public RoleItemClickListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        SettingActivity ac = activity;
        String roles = ac.serviceList.get(i).getRole();
        ConfirmDialog builder = new ConfirmDialog();
        builder.cancelText = "取消";
        builder.cancelListener = null;
        builder.confirmText = "确定";
        // The index is passed rather than the entry, so the confirm step reads serviceList again
        // at that index.
        builder.confirmListener = new IdentityConfirmListener(ac, roles, i);
        builder.message = "是否切换身份";
        builder.show(ac.getSupportFragmentManager());
    }
}
