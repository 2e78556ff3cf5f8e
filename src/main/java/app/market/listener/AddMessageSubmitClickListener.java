/*
 * Checks that a send time was entered, then builds a message-add request for the current project
 * and posts it through the activity's presenter, which handles the reply.
 */
package app.market.listener;

import android.view.View;

import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.module_market.activity.AddMessageActivity;

import retrofit2.Call;
import app.util.ListUtils;
import app.presenter.GenericPresenter;
import app.toast.ToastUtil;
import session.AppContext;

public class AddMessageSubmitClickListener implements View.OnClickListener {
    public final AddMessageActivity activity;

    public AddMessageSubmitClickListener(AddMessageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // When the time field matches the empty string, a toast asks for the send time and the
        // method returns before any request is built.
        if (ListUtils.isTextEqual(activity.timeEdit, "")) {
            ToastUtil.make("请输入发送时间").show();
            return;
        }
        GenericPresenter genericPresenter = activity.presenter;
        // The request carries user id, token, the time text, the project id as a string and the
        // content text, all read at click time.
        Call<MBaseBean> messageAdd = MHttpModel.netApi().messageAdd(AppContext.getInstance().getUserId(), AppContext.getInstance().getToken(), ListUtils.getText(activity.timeEdit), String.valueOf(activity.proId), activity.contentEdit.getText().toString());
        genericPresenter.genericModel.doPost(messageAdd);
    }
}
