/*
 * Login presenter. login2 builds the login call from user, password, identificationfactor,
 * login_identity and id, then posts it through loginModel. success casts the incite to
 * LoginCallback and hands showLogin the model's stored LoginBean.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.LoginBean;

import app.presenter.contract.LoginCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class LoginPresenter extends HttpPresenter {
    public HttpModel<LoginBean> loginModel = new HttpModel(this);

    public LoginPresenter(LoginCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData baseData) {
        LoginCallback inc = (LoginCallback) incite;
        // The cast matches the model's type parameter. The whole bean is passed on, not an inner
        // payload, so the callback sees every field of the response.
        LoginBean data = (LoginBean) loginModel.getData();
        inc.showLogin(data);
    }

    public void login2(String user, String password, String identificationfactor, String login_identity,
                       String id) {

        Call<LoginBean> request2 = HttpModel.netApi().login(user, password, identificationfactor, login_identity, id);
        loginModel.doPost(request2);
    }
}
