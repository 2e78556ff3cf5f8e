/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of UserMachineUsedBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMachineUsedBean;

import java.util.List;

public interface MachineUsedListCallback extends HttpIncite<MBaseBean> {

    void showMachineUsed(List<UserMachineUsedBean.DataBean> machines);

}
