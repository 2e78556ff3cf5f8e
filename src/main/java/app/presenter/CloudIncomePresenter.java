/*
 * Receives a cloud income response and passes the whole bean, not its inner data, to a
 * CloudIncomeCallback. No request is started in this class, so a call must be posted through the
 * public model by the caller.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.CloudIncomeBean;

import app.presenter.contract.CloudIncomeCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class CloudIncomePresenter extends MHttpPresenter {
    public MHttpModel<CloudIncomeBean> model;

    public CloudIncomePresenter(CloudIncomeCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((CloudIncomeCallback) incite).showCloudIncome(model.getData());
    }
}
