/*
 * Posts machine-number requests through the public model. On success it passes the inner data of
 * the parsed UserMachineNumberBean to MachineNumberListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MachineNumberListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMachineNumberBean;
import retrofit2.Call;

public class MachineNumberPresenter extends MHttpPresenter {

    public MHttpModel<UserMachineNumberBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MachineNumberListCallback callback = (MachineNumberListCallback) httpIncite;
        // The data comes from model.getData(), not from the mBaseBean argument, and is unwrapped
        // one level before it is shown.
        callback.showMachineNumbers(model.getData().getData());
    }

    public MachineNumberPresenter(MachineNumberListCallback incite) {
        super(incite);
    }
}
