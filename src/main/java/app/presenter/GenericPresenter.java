/*
 * Presenter for calls that return the base bean. success passes genericModel's stored MBaseBean to
 * handleActionResult on the incite cast to MBaseActionCallback. No request method is defined here.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MBaseActionCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class GenericPresenter extends MHttpPresenter {
    public MHttpModel<MBaseBean> genericModel = new MHttpModel(this);

    public GenericPresenter(MBaseActionCallback call) {
        super(call);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        MBaseActionCallback in = (MBaseActionCallback) incite;
        in.handleActionResult(genericModel.getData());
    }

}
