/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of UserMemberTrendBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMemberTrendBean;

import java.util.List;

public interface MemberTrendListCallback extends HttpIncite<MBaseBean> {

    void showMemberTrend(List<UserMemberTrendBean.DataBean> trends);

}
