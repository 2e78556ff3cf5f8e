/*
 * success casts the incite to NearlyUsedListCallback and hands showNearlyUsedMachines the payload
 * inside nearlyUsedModel's stored response. No request method is defined here, and the constructor
 * only passes the target up.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserNearlyUsedBean;

import app.presenter.contract.NearlyUsedListCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class NearlyUsedPresenter extends MHttpPresenter {

    public MHttpModel<UserNearlyUsedBean> nearlyUsedModel = new MHttpModel(this);

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        NearlyUsedListCallback in = (NearlyUsedListCallback) incite;
        in.showNearlyUsedMachines(nearlyUsedModel.getData().getData());
    }

    public NearlyUsedPresenter(NearlyUsedListCallback target) {
        super(target);
    }
}
