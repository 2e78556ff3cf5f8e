/*
 * Forwards each received response bean to an MBaseAckCallback through handleAck. The bean is taken
 * from the model created with this presenter, not from the bean parameter, and no request is
 * started in this class.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MBaseAckCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ResultPresenter extends MHttpPresenter {

    public MHttpModel<MBaseBean> model;

    public ResultPresenter(MBaseAckCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((MBaseAckCallback) incite).handleAck(model.getData());
    }
}
