/*
 * Extends HttpIncite over BaseData with two hooks for results of different bean types.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

/**
 * 设备类型及商户信息
 */
public interface AddUpdateCallback extends HttpIncite<BaseData> {

    void showAddUpdateSuccess(AddUpdateSuccessBean.DataBean data);

    /**
     * This hook takes the whole TypeAndMerchantInfoBean, not its DataBean as the other hook does.
     */
    void showTypeAndMerchantInfo(TypeAndMerchantInfoBean bean);
}
