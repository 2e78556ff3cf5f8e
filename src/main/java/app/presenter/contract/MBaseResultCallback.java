/*
 * Fixes HttpIncite to MBaseBean and adds a single hook taking an MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;

public interface MBaseResultCallback extends HttpIncite<MBaseBean> {

    void handleResult(MBaseBean resultBean);

}
