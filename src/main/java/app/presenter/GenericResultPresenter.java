/*
 * Passes any received response bean unchanged to an MBaseEchoCallback through handleEcho, with no
 * request method of its own; the reply is read from the model created with this presenter rather
 * than from the bean parameter.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MBaseEchoCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class GenericResultPresenter extends MHttpPresenter {
    public MHttpModel<MBaseBean> model;
    public GenericResultPresenter(MBaseEchoCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((MBaseEchoCallback) incite).handleEcho(model.getData());
    }
}
