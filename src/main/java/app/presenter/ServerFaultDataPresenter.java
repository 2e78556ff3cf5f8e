/*
 * Delivers the full server fault data response, read back from the model created with this
 * presenter, to a ServerFaultDataCallback. This class posts no request itself, so the caller must
 * post one through the public model.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.ServerFaultDataBean;

import app.presenter.contract.ServerFaultDataCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ServerFaultDataPresenter extends MHttpPresenter {
    public MHttpModel<ServerFaultDataBean> model;

    public ServerFaultDataPresenter(ServerFaultDataCallback callback) {
        super(callback);
        model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((ServerFaultDataCallback) incite).showFaultData(model.getData());
    }
}
