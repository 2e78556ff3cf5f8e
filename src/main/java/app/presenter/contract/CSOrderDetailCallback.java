/*
 * Pairs a hook that receives a CSorderxqBean DataBean with a parameterless clearOrderDetail, over
 * HttpIncite of BaseData.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.CSorderxqBean;

/**
 * 订单详情
 */
public interface CSOrderDetailCallback extends HttpIncite<BaseData> {

    void showOrderDetail(CSorderxqBean.DataBean dataBean);

    void clearOrderDetail();
}
