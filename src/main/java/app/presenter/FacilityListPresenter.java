/*
 * Loads the current user's facility list in pages and keeps the pages received so far in
 * deviceList. refresh resets pageNum to 1 and posts through model. success then advances pageNum,
 * replaces or extends the list, and shows it.
 */
package app.presenter;

import session.AppContext;
import app.base.net.RequestInfo;
import app.presenter.contract.FacilityListCallback;
import app.toast.ToastUtil;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.FacilityBean;

import java.util.ArrayList;
import java.util.List;
import retrofit2.Call;

public class FacilityListPresenter extends HttpPresenter {
    public int pageNum = 1;
    public List<FacilityBean.DataBean.ListBean> deviceList = new ArrayList<>();
    public HttpModel<FacilityBean> model = new HttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo,
                        HttpIncite httpIncite, BaseData baseData) {
        FacilityListCallback callback = (FacilityListCallback) httpIncite;
        List<FacilityBean.DataBean.ListBean> list = model.getData().getData().getList();
        // Page 1 always clears deviceList first, even when the reply is empty, so showFacilities
        // then gets an empty list. Later non-empty pages are appended and pageNum is bumped, for
        // example from 2 to 3.
        if (pageNum == 1) {//第一次刷新
            pageNum++;
            deviceList.clear();
        } else {//加载更多
            if (list.size() == 0) {//没有更多数据
                ToastUtil.hint("没有更多了...").show();
                callback.clearFacility();
                // Returning here skips showFacilities and leaves pageNum as it was.
                return;
            }
            ++pageNum;
        }
        deviceList.addAll(list);
        callback.showFacilities(deviceList);
    }

    public FacilityListPresenter(FacilityListCallback callback) {
        super(callback);
    }

    public void refresh(String selectType, String innerCode, String fault, String currentPosition, String refresh) {
        pageNum = 1;
        // The user id is read from the AppContext singleton on each call, and the page number is
        // sent as a string.
        Call<FacilityBean> request2 =
                HttpModel.netApi().merchantList(selectType, AppContext.getInstance().getUserId(),
                        innerCode, pageNum + "",
                        fault,
                        currentPosition,
                        refresh);
        this.model.doPost(request2);
    }

}
