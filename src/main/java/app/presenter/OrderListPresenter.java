/*
 * Loads a user's order list and keeps the pages received so far in orders. loadOrders resets
 * pageIndex to 1 and requests page 1. success clears and refills the list for page 1 and appends
 * any later page that is not empty.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.CSOrderInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.presenter.contract.CSOrderInfoListCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import retrofit2.Call;

//订单列表View
public class OrderListPresenter extends HttpPresenter {
    public int pageIndex = 1;
    public List<CSOrderInfoBean.DataBean.ListBean> orders;
    public HttpModel<CSOrderInfoBean> model;

    public OrderListPresenter(CSOrderInfoListCallback callback) {
        super(callback);
        this.orders = new ArrayList<>();
        this.model = new HttpModel<>(this);
    }

    public void loadOrders(String uid,String token){
        pageIndex=1;
        Call<CSOrderInfoBean> request= HttpModel.netApi().orderList(uid,token,1+"");
        model.doPost(request);
    }


    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        CSOrderInfoListCallback callback = (CSOrderInfoListCallback) incite;
        List<CSOrderInfoBean.DataBean.ListBean> list = model.getData().getData().getList();
        // Example: a first reply of 8 orders sets pageIndex to 2 and shows 8 orders. If a later
        // reply holds 0 orders, the toast is shown, clearOrderInfo runs, and the return skips
        // showOrderInfoList.
        if (pageIndex == 1) {
            pageIndex++;
            orders.clear();
        } else {
            if (list.size() == 0) {
                ToastUtil.normal("没有更多了...").show();
                callback.clearOrderInfo();
                return;
            } else {
                pageIndex++;
            }
        }
        orders.addAll(list);
        callback.showOrderInfoList(orders);
    }
}
