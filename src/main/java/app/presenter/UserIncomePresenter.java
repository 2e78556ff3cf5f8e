/*
 * success casts the incite to IncomeCallback and hands showIncome the whole response stored in
 * userIncomeModel. The class defines no request method of its own.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserIncomeBean;

import app.presenter.contract.IncomeCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class UserIncomePresenter extends MHttpPresenter {
    public MHttpModel<UserIncomeBean> userIncomeModel = new MHttpModel(this);

    public UserIncomePresenter(IncomeCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        IncomeCallback in = (IncomeCallback) incite;
        in.showIncome(userIncomeModel.getData());
    }
}
