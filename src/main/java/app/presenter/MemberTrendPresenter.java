/*
 * Loads a member trend for a machine and site, grouped by groupType over a time range. On success
 * it passes the list from the parsed UserMemberTrendBean to MemberTrendPageCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MemberTrendPageCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.UserMemberTrendBean;
import retrofit2.Call;

public class MemberTrendPresenter extends MHttpPresenter {
    public MHttpModel<UserMemberTrendBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MemberTrendPageCallback callback = (MemberTrendPageCallback) httpIncite;
        callback.showMemberTrendPage(model.getData().getList());
    }

    public MemberTrendPresenter(MemberTrendPageCallback incite) {
        super(incite);
    }


    public void loadMemberTrend(String innerCode, String siteId, String groupType, String startTime, String endTime) {
        // Arguments keep this method's order, with start time before end time. This differs from
        // MemberActivePresenter, which passes end first to its own call.
        Call<UserMemberTrendBean> request2 = MHttpModel.netApi().getMemBer_trend(innerCode, siteId, groupType, startTime, endTime);
        model.doPost(request2);
    }
}
