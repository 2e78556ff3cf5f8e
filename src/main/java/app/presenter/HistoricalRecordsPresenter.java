/*
 * Pages through a user's history of problems and keeps the accumulated records.
 * loadHistoricalRecords resets to page 1, and loadMoreRecords asks for the current pageIndex.
 * success clears the list on page 1, appends later pages, and stops with a toast when a later page
 * is empty.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.CSHistoryProblemBean;

import java.util.ArrayList;
import java.util.List;

import app.presenter.contract.CSHistoryProblemCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import retrofit2.Call;

public class HistoricalRecordsPresenter extends HttpPresenter {
    public int pageIndex = 1;
    public List<CSHistoryProblemBean.DataBean.ListBean> records;
    public HttpModel<CSHistoryProblemBean> model;

    public HistoricalRecordsPresenter(CSHistoryProblemCallback callback) {
        super(callback);
        this.records = new ArrayList<>();
        this.model = new HttpModel<>(this);
    }

    public void loadHistoricalRecords(String uid,String token){
        pageIndex=1;
        Call<CSHistoryProblemBean> request= HttpModel.netApi().historicalRecords(uid,token,1+"");
        model.doPost(request);
    }

    /**
     * Relies on success having advanced pageIndex; calling this before the first reply arrives
     * sends page 1 again.
     */
    public void loadMoreRecords(String uid, String token) {
        model.doPost(HttpModel.netApi().historicalRecords(uid, token, pageIndex + ""));
    }



    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        CSHistoryProblemCallback callback = (CSHistoryProblemCallback) incite;
        List<CSHistoryProblemBean.DataBean.ListBean> rd = model.getData().getData().getList();
        if (pageIndex == 1) {
            pageIndex++;
            records.clear();
        } else {
            // Example: with pageIndex 3, an empty reply leaves pageIndex at 3 and the records
            // unchanged, so the next loadMoreRecords asks for page 3 again.
            if (rd.size() == 0) {
                ToastUtil.normal("没有更多了...").show();
                callback.clearHistory();
                return;
            } else {
                pageIndex++;
            }
        }
        records.addAll(rd);
        callback.showHistoryProblems(records);

    }
}
