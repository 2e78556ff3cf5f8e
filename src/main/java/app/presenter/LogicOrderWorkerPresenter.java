/*
 * Posts order-worker requests through the public model. On success it passes the whole parsed
 * LogicOrderWorkerBean to OrderWorkerCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.OrderWorkerCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.LogicOrderWorkerBean;
import retrofit2.Call;

public class LogicOrderWorkerPresenter extends MHttpPresenter {

    public MHttpModel<LogicOrderWorkerBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        OrderWorkerCallback callback = (OrderWorkerCallback) httpIncite;
        // The bean is read from model, not from the mBaseBean argument, and the listener must
        // implement OrderWorkerCallback for the cast to succeed.
        callback.showOrderWorker(model.getData());
    }

    public LogicOrderWorkerPresenter(OrderWorkerCallback incite) {
        super(incite);
    }

}
