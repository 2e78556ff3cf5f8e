/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole ServerFaultDataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.ServerFaultDataBean;

public interface ServerFaultDataCallback extends HttpIncite<MBaseBean> {

    void showFaultData(ServerFaultDataBean dataBean);

}
