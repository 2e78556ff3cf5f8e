/*
 * Requests a project's evaluation details through model and passes the whole parsed InfoViewBean
 * to InfoViewCallback on success. getInfoView starts the request, and success reads the result
 * back from model.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.InfoViewCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.InfoViewBean;
import retrofit2.Call;

public class InfoViewPresenter extends MHttpPresenter {

    public MHttpModel<InfoViewBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        InfoViewCallback infoViewCallback = (InfoViewCallback) httpIncite;
        infoViewCallback.showInfoView(model.getData());
    }

    public InfoViewPresenter(InfoViewCallback incite) {
        super(incite);
    }

    // 取项目的评估详情 Program/infoView
    public void getInfoView(String psId, String tk, String proId) {
        // psId, tk and proId go to the API unchanged, and the call is built and posted in one step
        // without a tag.
        model.doPost(MHttpModel.netApi().getInfoView(psId, tk, proId));
    }

}
