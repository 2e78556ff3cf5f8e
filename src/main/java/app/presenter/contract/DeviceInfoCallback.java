/*
 * Extends HttpIncite over BaseData with hooks for a DeviceInfoBean DataBean and for its nested
 * ListBean entries, plus a parameterless clearDeviceInfo.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.DeviceInfoBean;

import java.util.List;

/**
 * 设备信息
 */
public interface DeviceInfoCallback extends HttpIncite<BaseData> {

    void showDeviceInfo(DeviceInfoBean.DataBean dataBean);

    void showDeviceList(List<DeviceInfoBean.DataBean.ListBean> data);

    void clearDeviceInfo();
}
