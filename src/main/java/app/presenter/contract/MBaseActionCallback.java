/*
 * Fixes HttpIncite to MBaseBean and adds one hook that takes an MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;

public interface MBaseActionCallback extends HttpIncite<MBaseBean> {

    void handleActionResult(MBaseBean actionResultBean);

}
