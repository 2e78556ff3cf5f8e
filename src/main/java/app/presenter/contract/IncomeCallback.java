/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserIncomeBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserIncomeBean;

public interface IncomeCallback extends HttpIncite<MBaseBean> {

    void showIncome(UserIncomeBean incomeBean);

}
