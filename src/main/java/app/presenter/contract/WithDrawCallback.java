/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserWithDrawBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserWithDrawBean;

public interface WithDrawCallback extends HttpIncite<MBaseBean> {

    void showWithDraw(UserWithDrawBean bean);

}
