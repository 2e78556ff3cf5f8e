/*
 * loadUserInfo sends uid and identity to getUserInfo and posts the call through userInfoModel.
 * success hands that model's whole stored MyInfoBean to showMyInfo on the incite cast to
 * MyInfoCallback. A cast failure throws ClassCastException if the incite is another type.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.MyInfoBean;

import app.presenter.contract.MyInfoCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class UserInfoPresenter extends MHttpPresenter {
    public MHttpModel<MyInfoBean> userInfoModel = new MHttpModel(this);

    public UserInfoPresenter(MyInfoCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        MyInfoCallback in = (MyInfoCallback) incite;
        in.showMyInfo(userInfoModel.getData());
    }

    public void loadUserInfo(String uid, String identity) {
        Call<MyInfoBean> request2 = MHttpModel.netApi().getUserInfo(uid, identity);
        userInfoModel.doPost(request2);
    }


}
