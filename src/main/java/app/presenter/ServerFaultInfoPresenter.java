/*
 * Delivers the full server fault info response, read from the model created with this presenter,
 * to a ServerFaultInfoCallback through showFaultInfo. No request is started here, so the caller
 * posts one through the public model.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.ServerFaultInfoBean;

import app.presenter.contract.ServerFaultInfoCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ServerFaultInfoPresenter extends MHttpPresenter {

    public MHttpModel<ServerFaultInfoBean> model;

    public ServerFaultInfoPresenter(ServerFaultInfoCallback callback) {
        super(callback);
        model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((ServerFaultInfoCallback) incite).showFaultInfo(model.getData());
    }
}
