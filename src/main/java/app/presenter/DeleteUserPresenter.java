/*
 * Reports a finished user deletion to an MBaseFinishCallback, passing the whole response bean, and
 * writes a log entry to logcat on success and on error.
 */
package app.presenter;

import android.util.Log;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.MBaseBean;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.base.MHttpPresenter;

import app.presenter.contract.MBaseFinishCallback;
import app.base.net.RequestInfo;
import retrofit2.Call;

public class DeleteUserPresenter extends MHttpPresenter {
    public MHttpModel<MBaseBean> model;

    public DeleteUserPresenter(MBaseFinishCallback callback) {
        super(callback);
        this.model = new MHttpModel<>(this);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, MBaseBean bean) {
        ((MBaseFinishCallback) incite).handleFinish(model.getData());
        Log.d("删除用户成功","");
    }

    @Override
    public void onError(Call request, RequestInfo info, String message) {
        // The base error handling runs first, and only then is the failure entry logged; its
        // message is empty and the text sits in the log tag.
        super.onError(request, info, message);
        Log.d("删除用户失败","");
    }
}
