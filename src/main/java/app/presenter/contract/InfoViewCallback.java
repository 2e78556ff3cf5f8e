/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole InfoViewBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.InfoViewBean;

public interface InfoViewCallback extends HttpIncite<MBaseBean> {

    void showInfoView(InfoViewBean infoViewBean);

}
