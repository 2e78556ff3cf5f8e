/*
 * Extends HttpIncite over BaseData with two hooks, one taking an AdminHomeBean DataBean and one an
 * AdminIncomeBean DataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.AdminHomeBean;
import com.cysarix.common.bean.AdminIncomeBean;

/**
 * 首页总览
 */
public interface AdminHomeIncomeCallback extends HttpIncite<BaseData> {

    void showAdminHome(AdminHomeBean.DataBean data);

    void showAdminIncome(AdminIncomeBean.DataBean dataBean);

}
