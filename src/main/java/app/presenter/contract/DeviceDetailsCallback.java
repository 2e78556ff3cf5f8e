/*
 * Extends HttpIncite over BaseData with a hook for a DeviceDetailsBean DataBean, an error-string
 * hook and a parameterless resetDevice.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.DeviceDetailsBean;

/**
 * 设备详情
 */
public interface DeviceDetailsCallback extends HttpIncite<BaseData> {

    void showAddUpdateSuccess(DeviceDetailsBean.DataBean dataBean);

    void showDeviceError(String error);

    void resetDevice();
}
