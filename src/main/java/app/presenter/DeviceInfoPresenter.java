/*
 * Loads a page of device income for a time range and keeps a running device list plus a one-time
 * chart display. loadDevices resets paging and requests page 1. success replaces the list on page
 * 1 or appends later pages, and shows the chart data only while firstLoad is true.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.DeviceInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.presenter.contract.DeviceInfoCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import session.AppContext;
import retrofit2.Call;

public class DeviceInfoPresenter extends HttpPresenter {
    public List<DeviceInfoBean.DataBean.ListBean> devices;
    public boolean firstLoad = true;
    public int pageIndex = 1;
    public HttpModel<DeviceInfoBean> model;


    public DeviceInfoPresenter(DeviceInfoCallback callback) {
        super(callback);
        this.devices = new ArrayList<>();
        this.model = new HttpModel<>(this);
    }

    /**
     * Page 1 is requested here whatever pageIndex holds, and the token comes from the shared
     * AppContext instance.
     */
    public void loadDevices(String startTime, String endTime, boolean firstLoad) {
        this.firstLoad = firstLoad;
        pageIndex = 1;
        Call<DeviceInfoBean> request = HttpModel.netApi().machineIcom(AppContext.getInstance().getToken(), startTime, endTime, 1 + "");
        model.doPost(request);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        DeviceInfoCallback callback = (DeviceInfoCallback) incite;
        List<DeviceInfoBean.DataBean.ListBean> rd = model.getData().getData().getList();
        DeviceInfoBean.DataBean data = model.getData().getData();
        // Example: after loadDevices, a reply of 10 rows takes this branch, sets pageIndex to 2
        // and replaces devices with those 10. A later reply with 0 rows toasts and calls
        // clearDeviceInfo, leaving the list untouched.
        if (pageIndex == 1) {
            pageIndex++;
            devices.clear();
            devices.addAll(rd);
            callback.showDeviceList(devices);
        } else {
            if (rd.size() == 0) {
                ToastUtil.normal("没有更多了...").show();
                callback.clearDeviceInfo();
            } else {
                pageIndex++;
                devices.addAll(rd);
                callback.showDeviceList(devices);
            }
        }
        if (data.getY_line_value() != null && data.getY_line_value().size() > 0) {
            if (firstLoad) {
                callback.showDeviceInfo(data);
                firstLoad = false;
            }
        }

    }
}
