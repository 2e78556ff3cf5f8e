/*
 * Extends HttpIncite over MBaseBean with one hook that receives a list of AssessmenListBean
 * DataBean entries.
 */
package app.presenter.contract;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.bean.AssessmenListBean;

import java.util.List;

public interface AssessmentListCallback extends HttpIncite<MBaseBean> {

    void showAssessments(List<AssessmenListBean.DataBean> assessments);

}
