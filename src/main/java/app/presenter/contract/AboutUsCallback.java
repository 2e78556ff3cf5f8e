/*
 * Adds to HttpIncite, typed with BaseData, one hook that receives an AboutUsBean DataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.AboutUsBean;

/**
 * 关于我们
 */
public interface AboutUsCallback extends HttpIncite<BaseData> {

    void showAboutUs(AboutUsBean.DataBean bean);

}
