/*
 * Binds HttpIncite to MBaseBean and adds a single hook that takes an MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;

public interface MBaseStatusCallback extends HttpIncite<MBaseBean> {

    void handleStatus(MBaseBean statusBean);

}
