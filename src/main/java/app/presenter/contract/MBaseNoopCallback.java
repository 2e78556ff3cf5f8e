/*
 * Has no members of its own and only binds HttpIncite to MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;

public interface MBaseNoopCallback extends HttpIncite<MBaseBean> {

}
