/*
 * Hands the whole pay type list response, not just its inner data, to a PayTypeListCallback. No
 * request is issued in this class, so the caller must post it through the public model, which is
 * created with this presenter.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserPayTypeListBean;

import app.presenter.contract.PayTypeListCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class PayTypePresenter extends MHttpPresenter {
    public MHttpModel<UserPayTypeListBean> model;

    public PayTypePresenter(PayTypeListCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((PayTypeListCallback) incite).showPayTypes(model.getData());
    }

}
