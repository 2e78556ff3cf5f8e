/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole MyInfoBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.MyInfoBean;

public interface MyInfoCallback extends HttpIncite<MBaseBean> {

    void showMyInfo(MyInfoBean infoBean);

}
