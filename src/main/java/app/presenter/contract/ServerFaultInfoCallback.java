/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole ServerFaultInfoBean
 * object.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.ServerFaultInfoBean;

/**
 * 故障明细
 */
public interface ServerFaultInfoCallback extends HttpIncite<MBaseBean> {

    void showFaultInfo(ServerFaultInfoBean faultInfoBean);

}
