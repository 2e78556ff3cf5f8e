/*
 * Hands the whole income order list response to an IncomeOrderListCallback via showIncomeOrders.
 * It posts no request of its own; the caller posts through the public model, which is created with
 * this presenter so replies come back to success.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserIncomeOrderListBean;

import app.presenter.contract.IncomeOrderListCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class UserIncomeOrderPresenter extends MHttpPresenter {

    public MHttpModel<UserIncomeOrderListBean> model;

    public UserIncomeOrderPresenter(IncomeOrderListCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((IncomeOrderListCallback) incite).showIncomeOrders(model.getData());
    }
}
