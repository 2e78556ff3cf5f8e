/*
 * Fetches the role-based items to show, using the session token, and delivers them to a
 * ForceUpdateCallback. Two models share this presenter, and success picks between them by tag: "1"
 * for the role reply posted by loadRoleShow, and "2" for a force update reply read from
 * forceUpdateModel.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.RoleShowBean;
import com.cysarix.common.bean.forceUpdateBean;

import app.presenter.contract.ForceUpdateCallback;
import app.base.net.RequestInfo;
import session.AppContext;
import retrofit2.Call;

public class RoleShowPresenter extends HttpPresenter {
    public HttpModel<RoleShowBean> roleModel;
    public HttpModel<forceUpdateBean> forceUpdateModel;


    public RoleShowPresenter(ForceUpdateCallback callback) {
        super(callback);
        roleModel = new HttpModel<>(this);
        forceUpdateModel = new HttpModel<>(this);
    }

    public void loadRoleShow() {
        Call<RoleShowBean> request = HttpModel.netApi().roleShow(AppContext.getInstance().getToken());
        roleModel.doPost(request, "1");
    }



    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        ForceUpdateCallback callback = (ForceUpdateCallback) incite;
        // A "2" reply is handled correctly only if its request was posted through forceUpdateModel
        // with that tag. Other tags are ignored.
        switch (info.tag) {
            case "1":
                callback.showUpdateItems(roleModel.getData().getData().getShow());
                break;
            case "2":
                callback.showAdminHome(forceUpdateModel.getData().getData());
                break;

        }
    }
}
