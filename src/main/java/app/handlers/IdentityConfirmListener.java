/*
 * Confirm handler for switching identity: it shows the activity's loading state, then sends a
 * changeSf request built from AppContext's current id, the chosen roles and the stored entry's
 * p_s_id through the presenter's changeIdentityModel, tagged "identity".
 */
package app.handlers;

import android.view.View;

import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.ChangeIdentityBean;

import fiyj.merchant.activity.SettingActivity;

import app.presenter.SettingsPresenter;

import com.dialog.base.ConfirmDialog;

import session.AppContext;

import retrofit2.Call;

public class IdentityConfirmListener implements ConfirmDialog.DialogButtonListener {
    public final SettingActivity activity;//所在的Acticity
    public final String roles;
    /**
     * This is an index into activity.serviceList captured when the dialog was built, so the list
     * must still hold that index when the user confirms.
     */
    public final int position;

    public IdentityConfirmListener(SettingActivity activity, String roles, int position) {
        this.activity = activity;
        this.roles = roles;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        activity.showLoading();
        SettingsPresenter presenter = activity.settingPresenter;
        String currentId = AppContext.getCurrent().getCurrentId();
        String pSId = activity.serviceList.get(position).getP_s_id();
        Call<ChangeIdentityBean> request = HttpModel.netApi().changeSf(currentId, roles, pSId);
        presenter.changeIdentityModel.doPost(request, "identity");
    }
}
