/*
 * Loads a machine list filtered by period, time range, inner codes, partner codes and type. On
 * success it passes the whole parsed MachineTypeBean to MachineTypeCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MachineTypeCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.MachineTypeBean;
import retrofit2.Call;

public class MachineTypePresenter extends MHttpPresenter {

    public MHttpModel<MachineTypeBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MachineTypeCallback callback = (MachineTypeCallback) httpIncite;
        callback.showMachineType(model.getData());
    }

    public MachineTypePresenter(MachineTypeCallback incite) {
        super(incite);
    }

    public void loadMachines(String timePeriod, String beginTime, String endTime, String innerCodes, String partnerCodes, String type) {
        // All six filters are forwarded as strings in this method's parameter order, and the call
        // is posted on model without a tag, so success picks up the reply.
        Call<MachineTypeBean> request2 = MHttpModel.netApi().getMachineList(timePeriod, beginTime, endTime, innerCodes, partnerCodes, type);
        model.doPost(request2);
    }
}
