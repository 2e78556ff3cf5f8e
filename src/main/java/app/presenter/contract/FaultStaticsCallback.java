/*
 * Extends HttpIncite over MBaseBean with one hook that receives the MyData nested in
 * UserFaultStaticsBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserFaultStaticsBean;

public interface FaultStaticsCallback extends HttpIncite<MBaseBean> {

    void showFaultStatics(UserFaultStaticsBean.MyData myData);

}
