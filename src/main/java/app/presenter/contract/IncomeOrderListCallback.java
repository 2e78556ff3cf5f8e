/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserIncomeOrderListBean,
 * not a list of entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserIncomeOrderListBean;

public interface IncomeOrderListCallback extends HttpIncite<MBaseBean> {

    void showIncomeOrders(UserIncomeOrderListBean incomeOrderListBean);

}
