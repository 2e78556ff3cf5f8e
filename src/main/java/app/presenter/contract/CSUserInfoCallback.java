/*
 * Extends HttpIncite over BaseData with one hook that receives a CSUserInfoBean DataBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.CSUserInfoBean;

/**
 * 用户资料
 */
public interface CSUserInfoCallback extends HttpIncite<BaseData> {

    void showUserInfo(CSUserInfoBean.DataBean data);

}
