/*
 * Extends HttpIncite over BaseData with four hooks: two take DataBeans, of ChangeIdentityBean and
 * MerchantSetListBean, and two take plain strings.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.ChangeIdentityBean;
import com.cysarix.common.bean.MerchantSetListBean;

/**
 * 身份切换
 */
public interface ChangeIdentityCallback extends HttpIncite<BaseData> {

    void showChangeIdentity(ChangeIdentityBean.DataBean dataBean);

    void showMerchantSet(MerchantSetListBean.DataBean dataBean);

    void showIdentityMessage(String msg);

    /**
     * Takes a String just as showIdentityMessage does, so the two differ only by which hook is
     * called.
     */
    void showIdentityError(String msg);
}
