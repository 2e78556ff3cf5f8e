/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of
 * UserMachineTypePercentBean DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMachineTypePercentBean;

import java.util.List;

public interface MachineTypePercentListCallback extends HttpIncite<MBaseBean> {

    void showMachineTypePercent(List<UserMachineTypePercentBean.DataBean> percents);

}
