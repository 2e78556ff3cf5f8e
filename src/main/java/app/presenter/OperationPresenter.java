/*
 * Queries which operations a machine supports and passes the reply's data to a
 * CSOperationCallback. machineControl posts under tag "0", and success shows the data for that
 * tag; a reply tagged "1" only toasts the server message read from the same model.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.CSOperationBean;

import app.presenter.contract.CSOperationCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import retrofit2.Call;

public class OperationPresenter extends HttpPresenter {
    public HttpModel<CSOperationBean> model;

    public OperationPresenter(CSOperationCallback callback) {
        super(callback);
        this.model = new HttpModel<>(this);
    }

    //查询设备可执行操作
    public void machineControl(String goodsId, String pid) {
        model.doPost(HttpModel.netApi().getMachine(goodsId, pid), "0");
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        CSOperationCallback callback = (CSOperationCallback) incite;
        // Tags other than "0" and "1" are ignored. Both cases read the single model, whatever
        // request produced the reply.
        switch (info.tag) {
//        接收数据
            case "0":
                callback.showOperation(model.getData().getData());
                break;
            case "1":
                ToastUtil.normal(model.getData().getMsg()).show();
                break;
        }
    }

}
