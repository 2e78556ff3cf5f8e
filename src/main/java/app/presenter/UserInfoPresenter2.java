/*
 * Delivers the inner data of a user info response to a CSUserInfoCallback through showUserInfo. It
 * starts no request, and the data is read from the model created with this presenter rather than
 * from the bean parameter.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.CSUserInfoBean;

import app.presenter.contract.CSUserInfoCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

//用户
public class UserInfoPresenter2 extends HttpPresenter {

    public HttpModel<CSUserInfoBean> model;
    public UserInfoPresenter2(CSUserInfoCallback callback) {
        super(callback);
        this.model = new HttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        ((CSUserInfoCallback) incite).showUserInfo(model.getData().getData());
    }
}
