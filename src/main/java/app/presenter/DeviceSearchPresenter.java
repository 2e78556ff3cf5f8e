/*
 * Pages through device search results and keeps every page received so far in deviceList. search
 * restarts at page 1 and loadMore requests the page held in pageNum; both post through model.
 * success reads the parsed reply back from model, advances pageNum and hands the whole accumulated
 * list to the callback. Errors go to the stored view.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.DeviceSearchCallback;
import app.toast.ToastUtil;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.DeviceSearchBean;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;

public class DeviceSearchPresenter extends HttpPresenter {
    public int pageNum = 1;
    public List<DeviceSearchBean.DataBean.ListBean> deviceList = new ArrayList<>();
    public HttpModel<DeviceSearchBean> model = new HttpModel<>(this);
    public DeviceSearchCallback view;

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, BaseData baseData) {
        DeviceSearchCallback callback = (DeviceSearchCallback) httpIncite;
        List<DeviceSearchBean.DataBean.ListBean> list = model.getData().getData().getList();
        // Trace: search sends page "1", and on success pageNum becomes 2 and the old list is
        // dropped, so a new search replaces the results. The next loadMore sends "2"; a non-empty
        // reply is appended and pageNum moves to 3.
        if (pageNum == 1) {
            pageNum++;
            deviceList.clear();
        } else {
            // An empty later page leaves pageNum unchanged, so the next loadMore asks for the same
            // page again. The list is not re-sent; clearSearch is called instead.
            if (list.size() == 0) {
                ToastUtil.hint("没有更多了...").show();

                callback.clearSearch();
                return;
            }
            ++pageNum;
        }
        deviceList.addAll(list);
        callback.showSearchDevices(deviceList);
    }

    public DeviceSearchPresenter(DeviceSearchCallback view) {
        super(view);
        this.view = view;
    }

    public void search(String keyWorld, String type) {
        pageNum = 1;
        Call<DeviceSearchBean> request2 = HttpModel.netApi().equipmentQuery(keyWorld, pageNum + "", type);
        this.model.doPost(request2);
    }

    /**
     * pageNum is not reset here. If no search has succeeded yet, pageNum is still 1, and success
     * treats the reply as a first page.
     */
    public void loadMore(String keyWorld, String type) {
        Call<DeviceSearchBean> request2 = HttpModel.netApi().equipmentQuery(keyWorld, pageNum + "", type);
        this.model.doPost(request2);
    }

    @Override
    public void onError(Call request2, RequestInfo requestInfo, String msg) {
        super.onError(request2, requestInfo, msg);
        view.showSearchError(msg);
    }
}
