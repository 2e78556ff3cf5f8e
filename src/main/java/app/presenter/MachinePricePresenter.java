/*
 * Posts machine-price requests through the public model. On success it passes the whole parsed
 * UserMachinePriceGet to MachinePriceCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MachinePriceCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMachinePriceGet;
import retrofit2.Call;

public class MachinePricePresenter extends MHttpPresenter {

    public MHttpModel<UserMachinePriceGet> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MachinePriceCallback callback = (MachinePriceCallback) httpIncite;
        // The outer bean is passed unchanged, and the callback is the incite argument cast to
        // MachinePriceCallback.
        callback.showMachinePrice(model.getData());
    }

    public MachinePricePresenter(MachinePriceCallback incite) {
        super(incite);
    }

}
