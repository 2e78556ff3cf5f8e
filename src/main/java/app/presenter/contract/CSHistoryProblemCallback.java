/*
 * Extends HttpIncite over BaseData with a hook taking the nested ListBean entries of
 * CSHistoryProblemBean and a parameterless clearHistory.
 */
package app.presenter.contract;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.bean.CSHistoryProblemBean;

import java.util.List;

/**
 * 历史问题
 */
public interface CSHistoryProblemCallback extends HttpIncite<BaseData> {

    void showHistoryProblems(List<CSHistoryProblemBean.DataBean.ListBean> data);

    void clearHistory();
}
