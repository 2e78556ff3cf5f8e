/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole LogicOrderWorkerBean
 * object.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.LogicOrderWorkerBean;

public interface OrderWorkerCallback extends HttpIncite<MBaseBean> {

    void showOrderWorker(LogicOrderWorkerBean workerBean);

}
