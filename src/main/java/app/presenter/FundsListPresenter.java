/*
 * success casts the incite to FunsListCallback and hands showFunsList the whole response stored in
 * fundsListModel, not an inner field. The class defines no request method of its own.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserFunsListBean;

import app.presenter.contract.FunsListCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;

public class FundsListPresenter extends MHttpPresenter {
    public MHttpModel<UserFunsListBean> fundsListModel = new MHttpModel(this);

    public FundsListPresenter(FunsListCallback target) {
        super(target);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean data) {
        FunsListCallback in = (FunsListCallback) incite;
        in.showFunsList(fundsListModel.getData());
    }
}
