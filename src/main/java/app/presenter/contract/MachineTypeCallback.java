/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole MachineTypeBean.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.MachineTypeBean;

public interface MachineTypeCallback extends HttpIncite<MBaseBean> {

    void showMachineType(MachineTypeBean typeBean);

}
