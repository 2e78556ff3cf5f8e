/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole IncomeStaticBean object.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.IncomeStaticBean;

public interface IncomeStaticCallback extends HttpIncite<MBaseBean> {

    void showIncomeStatic(IncomeStaticBean incomeStaticBean);

}
