/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserFunsListBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserFunsListBean;

public interface FunsListCallback extends HttpIncite<MBaseBean> {

    void showFunsList(UserFunsListBean funsListBean);

}
