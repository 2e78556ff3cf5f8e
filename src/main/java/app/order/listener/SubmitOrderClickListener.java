package app.order.listener;

import android.view.View;

import com.cysarix.common.config.OkApi;
import com.cysarix.logistics.activity.DealOrderActivity;

import java.io.File;

public class SubmitOrderClickListener implements View.OnClickListener {
    public final DealOrderActivity activity;

    public SubmitOrderClickListener(DealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both checks run before any request is built. An empty status or order id stops here with
        // a message.
        if (activity.reason.equals("")) {
            n.a.a.g.a.a("请选择状态值").c();
            return;
        }
        if (activity.orderId.equals("")) {
            n.a.a.g.a.a("未获取到工单号").c();
            return;
        }
        r.a.h.g_2 params = new r.a.h.g_2(OkApi.LogicOderUpdate, null, null, null);
        app.util.ListUtils.addParam(params, "p_s_id", "tk");
        params.a("problem_desc", activity.problemDescEdit.getText().toString().trim());
        // dt is always sent empty.
        params.a("dt", "");
        params.a("oper_id", activity.operatorId);
        params.a("status", activity.reason);
        params.a("id", activity.orderId);
        // Each picture is attached under the repeated key "file[]", in list order. An empty list
        // sends no files.
        for (int i = 0; i < activity.pictureFiles.size(); i++) {
            params.a("file[]", new File(activity.pictureFiles.get(i)), null, null);
        }
        n.a.a.g.a.b().a(params, new OrderUpdateCallback(activity));

    }
}
