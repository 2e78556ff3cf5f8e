/*
 * Requests machine usage rows for a date range and filters and hands the resulting list to a
 * MachineUsedListCallback: requestUsedData builds a Retrofit Call and passes it to httpModel, and
 * success reads the result back from httpModel.
 */
package com.cysarix.common.bean;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MachineUsedListCallback;

import app.base.net.RequestInfo;

import retrofit2.Call;

public class UserMachineUsedPresenter extends MHttpPresenter<MachineUsedListCallback> {

    public MHttpModel<UserMachineUsedBean> httpModel
            = new MHttpModel<>(this);

    public UserMachineUsedPresenter(MachineUsedListCallback call) {
        super(call);
    }


    public void requestUsedData(
            String startDate,
            String endDate,
            String machine_proxy_id,
            String provinceId,
            String machine_type,
            String merchant_id) {
        // Arguments go by position, so their order must match the parameters of getMachineUsed.
        Call<UserMachineUsedBean> request2
                = MHttpModel.netApi().getMachineUsed(
                startDate,
                endDate,
                machine_proxy_id,
                provinceId,
                machine_type,
                merchant_id);
        httpModel.doPost(request2);
    }

    @Override
    public void success(Call<MBaseBean> code, RequestInfo info,
                        MachineUsedListCallback call, MBaseBean success) {
        // Reads the list from httpModel, not from the success argument, so it depends on httpModel
        // already holding the response.
        call.showMachineUsed(httpModel.getData().getData());
    }
}
