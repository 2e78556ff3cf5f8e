/*
 * Routes the responses of two models by request tag. "homeIncome" sends adminHomeModel's payload
 * to showAdminHome, and "incomeDetails" sends adminIncomeModel's payload to showAdminIncome.
 * Requests must be posted with one of these tags for any callback to fire.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AdminHomeBean;
import com.cysarix.common.bean.AdminIncomeBean;

import app.presenter.contract.AdminHomeIncomeCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class AdminHomePresenter extends HttpPresenter {
    public HttpModel<AdminHomeBean> adminHomeModel = new HttpModel(this);
    public HttpModel<AdminIncomeBean> adminIncomeModel = new HttpModel(this);

    public AdminHomePresenter(AdminHomeIncomeCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData data) {
        AdminHomeIncomeCallback in = (AdminHomeIncomeCallback) incite;
        // Any other tag triggers no callback. A null tag throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (info.tag) {
            case "homeIncome":
                in.showAdminHome(adminHomeModel.getData().getData());
                break;
            case "incomeDetails":
                in.showAdminIncome(adminIncomeModel.getData().getData());
                break;
        }
    }
}
