/*
 * On success it shows the response message as a toast and then asks the BaseDataResetCallback to
 * reset its view. No request method is defined here.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.ProfitDetailsBean;

import app.presenter.contract.BaseDataResetCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;

public class ProfitDetailsPresenter extends HttpPresenter {
    public HttpModel<ProfitDetailsBean> profitDetailsModel = new HttpModel(this);

    public ProfitDetailsPresenter(BaseDataResetCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData data) {
        BaseDataResetCallback in = (BaseDataResetCallback) incite;
        // The message comes from the data argument, not from profitDetailsModel.
        ToastUtil.makeText(data.getMsg()).show();
        in.resetView();
    }
}
