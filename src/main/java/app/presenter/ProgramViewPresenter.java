/*
 * Loads a program view by id, token and inner code and passes the whole response bean to a
 * ProgramViewCallback. On a network failure the base handling runs first, and then the stored view
 * is told to dismiss its loading indicator.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.ProgramViewBean;

import app.presenter.contract.ProgramViewCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class ProgramViewPresenter extends MHttpPresenter {
    public MHttpModel<ProgramViewBean> model;
 /**
  * Stored separately because onFailure gets no callback argument through which to reach the view.
  */
 public ProgramViewCallback view;
    public ProgramViewPresenter(ProgramViewCallback view) {
        super(view);
        this.view = view;
        this.model = new MHttpModel<>(this);
    }

    public void loadProgramView(String programId,String token,String innerCode){
     Call<ProgramViewBean> request= MHttpModel.netApi().programView(programId,token,innerCode);
        model.doPost(request);
    }
    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((ProgramViewCallback) incite).showProgramView(model.getData());
    }



    @Override
    public void onFailure(Call request, RequestInfo info, Throwable throwable) {
        super.onFailure(request, info, throwable);
        view.dismissLoading2();
    }

}
