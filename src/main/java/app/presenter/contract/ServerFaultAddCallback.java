/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole ServerFaultAddBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.ServerFaultAddBean;

/**
 * 故障添加
 */
public interface ServerFaultAddCallback extends HttpIncite<MBaseBean> {

    void showFaultAdded(ServerFaultAddBean addBean);

}
