/*
 * Loads the member list for an inner code and a fault filter. On success it passes the inner data
 * of the parsed GetMemberBean to MemberListCallback.
 */
package app.presenter;

import app.base.net.RequestInfo;
import app.presenter.contract.MemberListCallback;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;
import com.cysarix.common.bean.GetMemberBean;
import retrofit2.Call;

public class MemberListPresenter extends MHttpPresenter {

    public MHttpModel<GetMemberBean> model = new MHttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo, HttpIncite httpIncite, MBaseBean mBaseBean) {
        MemberListCallback callback = (MemberListCallback) httpIncite;
        callback.showMembers(model.getData().getData());
    }

    public MemberListPresenter(MemberListCallback incite) {
        super(incite);
    }

    public void loadMembers(String innerCode, String fault) {
        // Both strings are forwarded unchanged, and the call is posted on model without a tag,
        // which ties the reply to success.
        Call<GetMemberBean> request2 = MHttpModel.netApi().getMemberList(innerCode, fault);
        model.doPost(request2);
    }
}
