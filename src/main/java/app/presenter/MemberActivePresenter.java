/*
 * Loads member activity for a machine and site, grouped by groupType over a time range. On success
 * it passes the list from the parsed UserMemberTrendBean to MemberTrendListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MemberTrendListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMemberTrendBean;
import retrofit2.Call;

public class MemberActivePresenter extends MHttpPresenter {

    public MHttpModel<UserMemberTrendBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MemberTrendListCallback callback = (MemberTrendListCallback) httpIncite;
        // getList() is read directly from the outer bean rather than through getData().
        callback.showMemberTrend(model.getData().getList());
    }

    public MemberActivePresenter(MemberTrendListCallback incite) {
        super(incite);
    }

    public void loadMemberActive(String innerCode, String siteId, String groupType, String endTime, String startTime) {
        // Here endTime comes before startTime, as in this method's parameters, whereas
        // MemberTrendPresenter passes start then end to its own call.
        Call<UserMemberTrendBean> request2 = MHttpModel.netApi().getMemBer_active(innerCode, siteId, groupType, endTime, startTime);
        model.doPost(request2);
    }
}
