/*
 * Routes four tagged settings responses to a ChangeIdentityCallback. "setData" sends
 * merchantSetModel's payload to showMerchantSet. "identity" sends changeIdentityModel's payload to
 * showChangeIdentity. "RecentVer" sends the version from recentVerModel's payload to
 * showIdentityError. "change" reads no model: it shows the response message as an image toast and
 * passes the response code to showIdentityMessage.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.ChangeIdentityBean;
import com.cysarix.common.bean.ChangeMasterBean;
import com.cysarix.common.bean.MerchantSetListBean;
import com.cysarix.common.bean.RecentVerBean;

import app.presenter.contract.ChangeIdentityCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;

public class SettingsPresenter extends HttpPresenter {

    public HttpModel<MerchantSetListBean> merchantSetModel = new HttpModel(this);
    public HttpModel<ChangeMasterBean> changeMasterModel = new HttpModel(this);
    public HttpModel<ChangeIdentityBean> changeIdentityModel = new HttpModel(this);
    public HttpModel<RecentVerBean> recentVerModel = new HttpModel(this);

    public SettingsPresenter(ChangeIdentityCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData data) {
        ChangeIdentityCallback in = (ChangeIdentityCallback) incite;
        // Tags outside these four do nothing. A null tag throws NullPointerException in the String
        // switch.
        switch (info.tag) {
            case "setData":
                in.showMerchantSet(merchantSetModel.getData().getData());
                break;
            case "change":
                ToastUtil.makeImage(data.getMsg()).show();
                in.showIdentityMessage(data.getCode());
                break;
            case "identity":
                in.showChangeIdentity(changeIdentityModel.getData().getData());
                break;
            case "RecentVer":
                in.showIdentityError(recentVerModel.getData().getData().getVersion());
                break;
        }
    }

}
