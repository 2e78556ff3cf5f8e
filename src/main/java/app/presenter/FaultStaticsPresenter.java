/*
 * Requests user fault statistics through the public model. On success it passes the inner data of
 * the parsed reply, model.getData().getData(), to FaultStaticsCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.FaultStaticsCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserFaultStaticsBean;
import retrofit2.Call;

public class FaultStaticsPresenter extends MHttpPresenter {

    public MHttpModel<UserFaultStaticsBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        // The incite argument is cast, so the object passed as listener must implement
        // FaultStaticsCallback or a ClassCastException is thrown.
        FaultStaticsCallback faultStaticsCallback = (FaultStaticsCallback) httpIncite;
        faultStaticsCallback.showFaultStatics(model.getData().getData());
    }

    public FaultStaticsPresenter(FaultStaticsCallback incite) {
        super(incite);
    }

}
