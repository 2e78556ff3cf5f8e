/*
 * Passes the whole response for a newly added server fault to a ServerFaultAddCallback through
 * showFaultAdded. The caller posts the request through the public model, which is created with
 * this presenter.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.ServerFaultAddBean;

import app.presenter.contract.ServerFaultAddCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ServerFaultAddPresenter extends MHttpPresenter {
    public MHttpModel<ServerFaultAddBean> model;
    public ServerFaultAddPresenter(ServerFaultAddCallback callback) {
        super(callback);
        this.model=new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((ServerFaultAddCallback) incite).showFaultAdded(model.getData());
    }
}
