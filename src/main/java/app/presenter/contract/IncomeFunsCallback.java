/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserIncomeFunsBean object.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserIncomeFunsBean;

public interface IncomeFunsCallback extends HttpIncite<MBaseBean> {

    void showIncomeFuns(UserIncomeFunsBean incomeFunsBean);

}
