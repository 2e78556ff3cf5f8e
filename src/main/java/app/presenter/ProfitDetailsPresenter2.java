/*
 * Loads paged profit details for a site over a time range. On success it passes the inner data of
 * the parsed ProfitDetailsBean to the callback's showAdminHome.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.ProfitDetailsCallback;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.ProfitDetailsBean;
import retrofit2.Call;

public class ProfitDetailsPresenter2 extends HttpPresenter {
    public HttpModel<ProfitDetailsBean> model = new HttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo,
                        HttpIncite incite, BaseData data) {
        ProfitDetailsCallback callback = (ProfitDetailsCallback) incite;
        callback.showAdminHome(model.getData().getData());
    }

    public ProfitDetailsPresenter2(ProfitDetailsCallback callback) {
        super(callback);
    }

    /**
     * current and size are page position and page size sent as strings. This presenter keeps no
     * page counter, so the caller tracks which page to ask for next.
     */
    public void loadDetails(String siteId, String startTime, String endTime, String current, String size) {
        Call<ProfitDetailsBean> request2 = HttpModel.netApi().profitDetails(siteId, startTime, endTime, current, size);
        this.model.doPost(request2);
    }
}
