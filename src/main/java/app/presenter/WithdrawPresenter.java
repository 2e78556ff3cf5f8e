/*
 * success casts the incite to WithDrawCallback and hands showWithDraw the whole response stored in
 * withdrawModel. The class defines no request method of its own.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserWithDrawBean;

import app.presenter.contract.WithDrawCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class WithdrawPresenter extends MHttpPresenter {
    public MHttpModel<UserWithDrawBean> withdrawModel = new MHttpModel(this);

    public WithdrawPresenter(WithDrawCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        WithDrawCallback in = (WithDrawCallback) incite;
        in.showWithDraw(withdrawModel.getData());
    }
}
