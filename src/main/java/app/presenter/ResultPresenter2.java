/*
 * Posts a fault-receive request that yields a plain MBaseBean and, on success, hands that whole
 * bean to MBaseResultCallback.handleResult.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MBaseResultCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import retrofit2.Call;

public class ResultPresenter2 extends MHttpPresenter {

    public MHttpModel<MBaseBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MBaseResultCallback callback = (MBaseResultCallback) httpIncite;
        callback.handleResult(model.getData());
    }

    public ResultPresenter2(MBaseResultCallback incite) {
        super(incite);
    }

    /** 接单（merchant/machine_fault_receive） */
    public void loadResult(String psId, String tk, String id) {
        // psId, tk and id are forwarded unchanged, and the call is posted on model without a tag.
        model.doPost(MHttpModel.netApi().getCustomer_fault_receive(psId, tk, id));
    }
}
