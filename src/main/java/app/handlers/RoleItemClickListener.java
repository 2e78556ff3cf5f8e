/*
 * When a role in the list is tapped, logs in again with the account and password typed into
 * MainActivity plus the chosen role's name and shop id, passing an empty string as the second
 * argument of login2.
 */
package app.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.cysarix.common.bean.LoginBean;

import fiyj.merchant.activity.MainActivity;

import java.util.List;

public class RoleItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final List roles;
    
    public RoleItemClickListener(MainActivity activity, List roles) {
        this.activity = activity;
        this.roles = roles;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String account = activity.login_account.getText().toString();
        // position indexes the roles list directly, so the list must be in the same order as the
        // adapter's items, and each entry must be a ListBean or the cast throws.
        LoginBean.DataBean.ListBean role = (LoginBean.DataBean.ListBean) roles.get(position);
        String rolesName = role.getRoles();
        String shopId = role.getP_s_id();
        String password = activity.login_pwd.getText().toString();
        activity.loginPresenter.login2(account, "", rolesName, shopId, password);
    }
}
