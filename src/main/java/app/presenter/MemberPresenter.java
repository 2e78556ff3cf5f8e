/*
 * Posts member-summary requests through the public model. On success it passes the whole parsed
 * UserMemberBean to UserMemberCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.UserMemberCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMemberBean;
import retrofit2.Call;

public class MemberPresenter extends MHttpPresenter {
    public MHttpModel<UserMemberBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        UserMemberCallback callback = (UserMemberCallback) httpIncite;
        // The outer bean is passed as is, and the callback is the incite argument cast to
        // UserMemberCallback.
        callback.showUserMember(model.getData());
    }

    public MemberPresenter(UserMemberCallback incite) {
        super(incite);
    }

}
