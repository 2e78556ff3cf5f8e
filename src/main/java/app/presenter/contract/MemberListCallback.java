/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of GetMemberBean DataBean
 * entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.GetMemberBean;

import java.util.List;

public interface MemberListCallback extends HttpIncite<MBaseBean> {

    void showMembers(List<GetMemberBean.DataBean> beans);
}
