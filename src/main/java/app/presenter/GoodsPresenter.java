/*
 * Presenter for goods editing, with two models told apart by request tag. selectInfo2 posts
 * selectInfo through typeInfoModel under "listInfo". updateGoods2 posts updateGoods through
 * addInfoModel under "addInfo". success switches on the tag to route each response to its callback
 * method, so the tag strings in the request methods and in the switch must match. A mismatch falls
 * into the default case and nothing is shown.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.AddUpdateSuccessBean;
import com.cysarix.common.bean.TypeAndMerchantInfoBean;

import app.presenter.contract.AddUpdateCallback;
import retrofit2.Call;
import app.base.net.RequestInfo;
import session.AppContext;

public class GoodsPresenter extends HttpPresenter {
    public HttpModel<TypeAndMerchantInfoBean> typeInfoModel = new HttpModel(this);
    public HttpModel<AddUpdateSuccessBean> addInfoModel = new HttpModel(this);

    public GoodsPresenter(AddUpdateCallback callback) {
        super(callback);
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData data) {
        AddUpdateCallback inc = (AddUpdateCallback) incite;
        switch (info.tag) {
            case "listInfo":
                inc.showTypeAndMerchantInfo(typeInfoModel.getData());
                break;
            case "addInfo":
                // Unlike "listInfo", which passes the whole bean, this branch passes only the
                // inner data.
                inc.showAddUpdateSuccess(addInfoModel.getData().getData());
                break;
            default:
                break;
        }
    }

    public void updateGoods2(String fpsize, String todaycb, String adict, String gid, String gname, String gprice,
                             String gdesc, String pics) {
        // getPsId() of the AppContext singleton is read when the call is built and is sent as the
        // first argument. The method's own parameters follow in their declared order.
        Call<AddUpdateSuccessBean> request2 = HttpModel.netApi().updateGoods(AppContext.getInstance().getPsId(), fpsize, todaycb, adict,
                gid, gname, gprice, gdesc, pics);
        addInfoModel.doPost(request2, "addInfo");
    }

    public void selectInfo2(String id) {
        Call<TypeAndMerchantInfoBean> request2 = HttpModel.netApi().selectInfo(id);
        typeInfoModel.doPost(request2, "listInfo");
    }
}
