/*
 * Receives the same list type as MemberTrendListCallback, UserMemberTrendBean DataBean entries,
 * through its own hook over HttpIncite of MBaseBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMemberTrendBean;

import java.util.List;

public interface MemberTrendPageCallback extends HttpIncite<MBaseBean> {

    void showMemberTrendPage(List<UserMemberTrendBean.DataBean> trends);

}
