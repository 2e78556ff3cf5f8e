package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.ProfitDetailsBean;

import app.presenter.contract.BaseDataResetCallback;

public class ProfitDetailsPresenter extends HttpPresenter {
    public HttpModel<ProfitDetailsBean> profitDetailsModel = new HttpModel(this);

    public ProfitDetailsPresenter(BaseDataResetCallback target) {
        super(target);
    }

    /**
     * Shows the response message, then asks the view to reset. profitDetailsModel's data is not
     * read here.
     */
    @Override
    public void success(t.d request, m.a.j.a info, HttpIncite incite, BaseData data) {
        BaseDataResetCallback in = (BaseDataResetCallback) incite;
        n.a.a.g.a.a(data.getMsg()).c();
        in.resetView();
    }
}
