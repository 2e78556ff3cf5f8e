/*
 * Extends HttpIncite over BaseData with an error-string hook, a hook for DeviceSearchBean ListBean
 * entries and a parameterless clearSearch.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.DeviceSearchBean;

import java.util.List;

/**
 * 设备搜索
 */
public interface DeviceSearchCallback extends HttpIncite<BaseData> {

    void showSearchError(String msg);
    void showSearchDevices(List<DeviceSearchBean.DataBean.ListBean> data);

    void clearSearch();
}
