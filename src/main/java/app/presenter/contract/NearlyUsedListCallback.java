/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of UserNearlyUsedBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserNearlyUsedBean;

import java.util.List;

public interface NearlyUsedListCallback extends HttpIncite<MBaseBean> {

    void showNearlyUsedMachines(List<UserNearlyUsedBean.DataBean> machines);

}
