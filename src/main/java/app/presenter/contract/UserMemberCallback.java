/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserMemberBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMemberBean;

/**
 * 会员展示
 */
public interface UserMemberCallback extends HttpIncite<MBaseBean> {

    void showUserMember(UserMemberBean memberBean);

}
