/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserPayTypeListBean, not a
 * list.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserPayTypeListBean;

public interface PayTypeListCallback extends HttpIncite<MBaseBean> {

    void showPayTypes(UserPayTypeListBean payTypes);

}
