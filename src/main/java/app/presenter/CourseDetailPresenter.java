/*
 * Drives an order detail screen with two requests. getOrderInfo loads an order into orderModel
 * under tag "1", and completedOrder submits handling content through model under tag "0". success
 * switches on the tag to pick which model holds the reply, then either clears the detail view and
 * toasts the server message or shows the loaded order.
 */
package app.presenter;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.HttpPresenter;
import com.cysarix.common.bean.CSorderxqBean;
import com.cysarix.common.bean.CourseBean;

import app.presenter.contract.CSOrderDetailCallback;
import app.base.net.RequestInfo;
import app.toast.ToastUtil;
import retrofit2.Call;

//订单详情View
public class CourseDetailPresenter extends HttpPresenter {
    public HttpModel<CourseBean> model;
    public HttpModel<CSorderxqBean> orderModel;

    public CourseDetailPresenter(CSOrderDetailCallback callback) {
        super(callback);
        this.model = new HttpModel<>(this);
        this.orderModel = new HttpModel<>(this);
    }

    //获取订单信息
    public void getOrderInfo(String orderSn, String pid) {
        orderModel.doPost(HttpModel.netApi().orderInfo(orderSn, pid), "1");
    }

    //提交处理内容
    public void completedOrder(String content, String orderSn, String pid) {
        model.doPost(HttpModel.netApi().getOrderInfo(content, orderSn, pid), "0");
    }

    @Override
    public void success(Call request, RequestInfo info, HttpIncite incite, BaseData bean) {
        CSOrderDetailCallback callback = (CSOrderDetailCallback) incite;
        // Each tag must stay paired with the model that posted it, or this switch reads the wrong
        // bean. Tags other than "0" and "1" fall through and do nothing.
        switch (info.tag) {
            case "0":
                callback.clearOrderDetail();
                ToastUtil.success(model.getData().getMsg()).show();
                break;
//        接收订单信息
            case "1":
                callback.showOrderDetail(orderModel.getData().getData());
                break;
        }
    }
}
