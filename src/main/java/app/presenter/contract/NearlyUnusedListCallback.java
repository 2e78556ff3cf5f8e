/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of UserNearlyUnUsedBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserNearlyUnUsedBean;

import java.util.List;

public interface NearlyUnusedListCallback extends HttpIncite<MBaseBean> {

    void showNearlyUnusedMachines(List<UserNearlyUnUsedBean.DataBean> machines);

}
