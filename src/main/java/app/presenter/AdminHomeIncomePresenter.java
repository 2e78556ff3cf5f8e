/*
 * Loads admin home income figures for a time range and forwards six of them to a
 * DeviceFormCallback. loadAdminHome logs the range, builds the getAdminHomeIncome call and posts
 * it through adminHomeModel. success reads the payload of that model's response and passes its
 * values on in one call.
 */
package app.presenter;

import android.util.Log;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AdminHomeBean;

import app.presenter.contract.DeviceFormCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class AdminHomeIncomePresenter extends HttpPresenter {
    public HttpModel<AdminHomeBean> adminHomeModel = new HttpModel(this);

    public AdminHomeIncomePresenter(DeviceFormCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData data) {
        DeviceFormCallback in = (DeviceFormCallback) incite;
        AdminHomeBean.DataBean dataBean = adminHomeModel.getData().getData();
        String qty = dataBean.getQty();
        String bindnum = dataBean.getBindnum();
        String dailyorder = dataBean.getDailyorder();
        String mastername = dataBean.getMastername();
        // The arguments are positional: total sum, getLawful, qty, bindnum, dailyorder,
        // mastername. The last four are all Strings, so swapping two of them still compiles but
        // shows the wrong figure.
        in.submitDeviceForm(dataBean.getTotal_sum(), dataBean.getLawful(), qty, bindnum, dailyorder, mastername);
    }

    public void loadAdminHome(String begintime, String endtime) {
        // Writes both range ends to the error log under tag 123456 on every call.
        Log.e("123456", begintime + "---" + endtime);
        Call<AdminHomeBean> request2 = HttpModel.netApi().getAdminHomeIncome(begintime, endtime);
        adminHomeModel.doPost(request2);
    }

}
