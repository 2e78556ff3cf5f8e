/*
 * Fixes HttpIncite to MBaseBean and adds one hook taking an MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;

public interface MBaseAckCallback extends HttpIncite<MBaseBean> {

    void handleAck(MBaseBean ackBean);

}
