/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole CloudIncomeBean rather
 * than a nested bean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.CloudIncomeBean;

public interface CloudIncomeCallback extends HttpIncite<MBaseBean> {

    void showCloudIncome(CloudIncomeBean cloudIncomeBean);

}
