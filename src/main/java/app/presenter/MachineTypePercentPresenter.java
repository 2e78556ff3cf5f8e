/*
 * Posts machine-type percentage requests through the public model. On success it passes the inner
 * data of the parsed UserMachineTypePercentBean to MachineTypePercentListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MachineTypePercentListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMachineTypePercentBean;
import retrofit2.Call;

public class MachineTypePercentPresenter extends MHttpPresenter {

    public MHttpModel<UserMachineTypePercentBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MachineTypePercentListCallback callback = (MachineTypePercentListCallback) httpIncite;
        // The result is unwrapped one level with getData().getData(), and the listener must
        // implement MachineTypePercentListCallback for the cast to succeed.
        callback.showMachineTypePercent(model.getData().getData());
    }

    public MachineTypePercentPresenter(MachineTypePercentListCallback incite) {
        super(incite);
    }
}
