/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of UserMachineNumberBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMachineNumberBean;

import java.util.List;

public interface MachineNumberListCallback extends HttpIncite<MBaseBean> {

    void showMachineNumbers(List<UserMachineNumberBean.DataBean> number);

}
