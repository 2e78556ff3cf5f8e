/*
 * Extends HttpIncite over MBaseBean with a hook for a whole UserMachineProvinceBean and a
 * parameterless clearProvince.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMachineProvinceBean;

public interface MachineProvinceCallback extends HttpIncite<MBaseBean> {

    void showMachineProvince(UserMachineProvinceBean provinceBean);

    void clearProvince();
}
