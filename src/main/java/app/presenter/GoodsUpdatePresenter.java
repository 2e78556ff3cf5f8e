/*
 * Handles goods updates with two models that share this presenter as their listener: model for
 * EquipmentMoveMesbean replies and addModel for AddSuccessBean replies. success routes on the tag
 * a request was posted with and reads from the model that matches that tag.
 */
package app.presenter;

import session.AppContext;
import app.base.net.RequestInfo;
import app.presenter.contract.EquipmentMoveCallback;
import app.toast.ToastUtil;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AddSuccessBean;
import com.cysarix.common.bean.EquipmentMoveMesbean;
import retrofit2.Call;

public class GoodsUpdatePresenter extends HttpPresenter {
    public HttpModel<EquipmentMoveMesbean> model = new HttpModel<>(this);
    public HttpModel<AddSuccessBean> addModel = new HttpModel<>(this);

    @Override
    public void success(Call request, RequestInfo requestInfo,
                        HttpIncite incite, BaseData data) {
        EquipmentMoveCallback callback = (EquipmentMoveCallback) incite;
        // updateGoods posts with tag "2", so its reply shows the server message as a toast and
        // then calls clearMove. Tags "1" and "3" read model's data, and any other tag does
        // nothing. A null tag makes this String switch throw NullPointerException.
        switch (requestInfo.tag) {
            case "1":
                callback.showMoveDetail(model.getData().getData());
                break;
            case "2":
                ToastUtil.message(addModel.getData().getMsg()).show();
                callback.clearMove();
                break;
            case "3":
                callback.showAddUpdateSuccess(model.getData().getData());
                break;
        }
    }

    public GoodsUpdatePresenter(EquipmentMoveCallback callback) {
        super(callback);
    }

    public void updateGoods(String innerCode, String outCode, String shopCode, String operateType, String shopType, String goodsCount) {
        // The user id is read from AppContext on each call. The rest are forwarded in this
        // method's parameter order.
        Call<AddSuccessBean> request2 = HttpModel.netApi().updateGoods(AppContext.getInstance().getUserId(), innerCode, outCode, shopCode, operateType, shopType, goodsCount);
        addModel.doPost(request2, "2");
    }
}
