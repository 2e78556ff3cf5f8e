/*
 * Extends HttpIncite over BaseData with one hook that receives a whole LoginBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.LoginBean;

/**
 * 登录验证
 */
public interface LoginCallback extends HttpIncite<BaseData> {

    void showLogin(LoginBean bean);
}
