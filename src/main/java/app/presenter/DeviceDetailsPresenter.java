/*
 * Loads details for one machine and starts a machine, each through its own model and tag: device
 * info arrives in deviceModel under "listData", and start results arrive in facilityModel under
 * "three". success routes by tag to show the details or toast the server message. onError forwards
 * the error text to the view kept in a field.
 */
package app.presenter;

import android.util.Log;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.DeviceDetailsBean;
import com.cysarix.common.bean.FacilityBean;

import app.presenter.contract.DeviceDetailsCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import retrofit2.Call;

//设备详情View,启动
public class DeviceDetailsPresenter extends HttpPresenter {
    public HttpModel<DeviceDetailsBean> deviceModel;
    public HttpModel<FacilityBean> facilityModel;
    /**
     * Kept in a field because onError receives no callback argument, so the view cannot be reached
     * through incite there.
     */
    public DeviceDetailsCallback view;

    public DeviceDetailsPresenter(DeviceDetailsCallback view) {
        super(view);
        this.view = view;
        this.deviceModel = new HttpModel<>(this);
        this.facilityModel = new HttpModel<>(this);
    }

    public void showMachineInfo2(String machineId, String innerCode) {
        Log.d("设备id是", machineId + "    ||   " + innerCode);
        Call<DeviceDetailsBean> request = HttpModel.netApi().showMachineInfo(machineId, innerCode);
        deviceModel.doPost(request, "listData");
    }

    /**
     * showMachineInfo and loadDeviceInfo both forward to showMachineInfo2, whose second parameter
     * is sent to the API as innerCode.
     */
    public void showMachineInfo(String machineId, String pid) {
        showMachineInfo2(machineId, pid);
    }

    public void loadDeviceInfo(String machineId, String pid) {
        showMachineInfo2(machineId, pid);
    }

    public void startMachine2(String goodsNumbers, String innercode) {
        Log.d("请求标志是", innercode);
        Call<FacilityBean> request = HttpModel.netApi().startMachine(goodsNumbers, innercode);
        facilityModel.doPost(request, "three");
    }


    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        DeviceDetailsCallback callback = (DeviceDetailsCallback) incite;
        switch (info.tag) {
            //        设备信息
            case "listData":
                callback.showAddUpdateSuccess(deviceModel.getData().getData());
                break;
            case "three":
                ToastUtil.normal(facilityModel.getData().getMsg()).show();
                break;
//        删除设备
            case "Remove":
                ToastUtil.normal(facilityModel.getData().getMsg()).show();
                callback.resetDevice();
                break;
        }
    }

    @Override
    public void onError(Call request, RequestInfo info, String error) {
        super.onError(request, info, error);
        view.showDeviceError(error);
    }
}
