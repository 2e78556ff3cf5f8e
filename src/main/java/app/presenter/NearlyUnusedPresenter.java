/*
 * Posts requests for nearly unused machines through the public model. On success it passes the
 * inner data of the parsed UserNearlyUnUsedBean to NearlyUnusedListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.NearlyUnusedListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserNearlyUnUsedBean;
import retrofit2.Call;

public class NearlyUnusedPresenter extends MHttpPresenter {

    public MHttpModel<UserNearlyUnUsedBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        NearlyUnusedListCallback callback = (NearlyUnusedListCallback) httpIncite;
        // The result is unwrapped one level with getData().getData() before it is handed over.
        callback.showNearlyUnusedMachines(model.getData().getData());
    }

    public NearlyUnusedPresenter(NearlyUnusedListCallback incite) {
        super(incite);
    }

}
