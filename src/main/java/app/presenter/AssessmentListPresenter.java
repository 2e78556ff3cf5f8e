/*
 * Fetches the assessment list for a user and hands the inner data of the reply to an
 * AssessmentListCallback. loadAssessments posts the request through the model, and success reads
 * the stored response back from that same model rather than from its bean parameter.
 */
package app.presenter;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.AssessmenListBean;

import app.presenter.contract.AssessmentListCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class AssessmentListPresenter extends MHttpPresenter {
    public MHttpModel<AssessmenListBean> model;

    public AssessmentListPresenter(AssessmentListCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    public void loadAssessments(String uid,String token){
        // The uid and token are passed unchanged, with no check for null or empty values before
        // the request is built.
        Call<AssessmenListBean> request= MHttpModel.netApi().assessmentList(uid,token);
        model.doPost(request);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((AssessmentListCallback) incite).showAssessments(model.getData().getData());
    }
}
