/*
 * Loads photos for a logic id and site within a time window. On success it shows the inner data of
 * the parsed LogicPhotoListBean through LogicPhotoListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.LogicPhotoListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.LogicPhotoListBean;
import retrofit2.Call;

public class LogicPhotoListPresenter extends MHttpPresenter {

    public MHttpModel<LogicPhotoListBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        LogicPhotoListCallback callback = (LogicPhotoListCallback) httpIncite;
        callback.showLogicPhotos(model.getData().getData());
    }

    public LogicPhotoListPresenter(LogicPhotoListCallback incite) {
        super(incite);
    }

    public void loadPhotos(String endTime, String startTime, String logicId, String siteId) {
        // Arguments are forwarded in this method's own order, end time first, to
        // getLogicPhotoList. The call is posted on model, and success reads the result back from
        // there.
        Call<LogicPhotoListBean> request2 = MHttpModel.netApi().getLogicPhotoList(endTime, startTime, logicId, siteId);
        model.doPost(request2);
    }

}
