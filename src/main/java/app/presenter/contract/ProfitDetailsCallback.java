/*
 * Extends HttpIncite over BaseData with one hook that receives a ProfitDetailsBean DataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.ProfitDetailsBean;

/**
 * 分润明细
 */
public interface ProfitDetailsCallback extends HttpIncite<BaseData> {

    void showAdminHome(ProfitDetailsBean.DataBean dataBean);

}
