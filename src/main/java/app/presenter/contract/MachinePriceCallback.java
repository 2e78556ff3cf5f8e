/*
 * Extends HttpIncite over MBaseBean with one hook that receives a whole UserMachinePriceGet
 * object.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.UserMachinePriceGet;

public interface MachinePriceCallback extends HttpIncite<MBaseBean> {

    void showMachinePrice(UserMachinePriceGet priceGet);

}
