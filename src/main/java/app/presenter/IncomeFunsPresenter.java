/*
 * success casts the incite to IncomeFunsCallback and hands showIncomeFuns the whole response
 * stored in incomeFunsModel. The class defines no request method of its own.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserIncomeFunsBean;

import app.presenter.contract.IncomeFunsCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class IncomeFunsPresenter extends MHttpPresenter {
    public MHttpModel<UserIncomeFunsBean> incomeFunsModel = new MHttpModel(this);

    public IncomeFunsPresenter(IncomeFunsCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        IncomeFunsCallback in = (IncomeFunsCallback) incite;
        in.showIncomeFuns(incomeFunsModel.getData());
    }
}
