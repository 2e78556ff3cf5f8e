/*
 * Fetches income statistics through model and, on success, hands the whole parsed IncomeStaticBean
 * to the callback cast from the incite argument.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.IncomeStaticCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.IncomeStaticBean;
import retrofit2.Call;

public class IncomeStaticPresenter extends MHttpPresenter {

    public MHttpModel<IncomeStaticBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        IncomeStaticCallback incomeStaticCallback = (IncomeStaticCallback) httpIncite;
        // The outer bean is passed rather than its inner data, so the callback unwraps it itself.
        incomeStaticCallback.showIncomeStatic(model.getData());
    }

    public IncomeStaticPresenter(IncomeStaticCallback incite) {
        super(incite);
    }

}
