/*
 * Adds to HttpIncite over BaseData a single hook taking six String values, matched by position in
 * the declared order.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;

/**
 * 设备表单提交
 */
public interface DeviceFormCallback extends HttpIncite<BaseData> {

    void submitDeviceForm(String type1, String type2, String type3, String machine, String province, String memberCode);
}
