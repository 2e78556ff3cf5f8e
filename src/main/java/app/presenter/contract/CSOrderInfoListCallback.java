/*
 * Extends HttpIncite over BaseData with a hook for a list of CSOrderInfoBean ListBean entries and
 * a parameterless clearOrderInfo.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.CSOrderInfoBean;

import java.util.List;

/**
 * 订单列表
 */
public interface CSOrderInfoListCallback extends HttpIncite<BaseData> {

    void showOrderInfoList(List<CSOrderInfoBean.DataBean.ListBean> data);

    void clearOrderInfo();
}
