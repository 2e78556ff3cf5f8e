/*
 * Requests machine province data through model and passes the whole parsed UserMachineProvinceBean
 * to the callback on success. On failure it lets the base class handle the error and then tells
 * the stored view to clear its province data.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MachineProvinceCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMachineProvinceBean;
import retrofit2.Call;

public class ProvincePresenter extends MHttpPresenter {
    public MHttpModel<UserMachineProvinceBean> model = new MHttpModel<>(this);
    public MachineProvinceCallback view;

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean bean) {
        MachineProvinceCallback callback = (MachineProvinceCallback) httpIncite;
        callback.showMachineProvince(model.getData());
    }

    public ProvincePresenter(MachineProvinceCallback incite) {
        super(incite);
        // The view is kept because onError receives no incite argument, so the callback would not
        // be reachable there otherwise.
        view = incite;
    }

    @Override
    public void onError(Call request2, RequestInfo requestInfo, String msg) {
        // The base error handling runs first, then clearProvince is called on the stored view.
        super.onError(request2, requestInfo, msg);
        view.clearProvince();
    }
}
