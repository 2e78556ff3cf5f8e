/*
 * Click handler for one entry of the inner service list. It reads the entry's label from the
 * owning SubItemAdapter's item and opens the matching page by its ARouter path. The adapter and
 * position are fixed when the handler is built. The label is looked up at click time from the same
 * names array that SubItemAdapter bound to the view, so the page opened always matches the text
 * shown.
 */
package app.controller.manage.adapter;

import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import base.util.DateUtil;

public class ServiceItemClickListener implements View.OnClickListener {

    public final SubItemAdapter adapter;
    public final int position;

    public ServiceItemClickListener(SubItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When DateUtil.isFastClick returns true, the tap is dropped and no page opens.
        if (!DateUtil.isFastClick()) {
            // open the page that belongs to the tapped entry's label
            switch (adapter.item.resources.names[position]) {
                case "设备详情":
                    ARouter.getInstance().build("/item2/MachineDetailActivity").navigation();
                    break;
                case "设备管理":
                    // This one label leads to two pages, chosen by the row title. The factory page
                    // opens only under the row whose name equals this literal, and the device
                    // control page opens under any other row. Because equals is called on the
                    // literal, a null row name takes the device control path.
                    if ("工厂模式".equals(adapter.item.name))
                        ARouter.getInstance().build("/testf/FactoryMain2Activity").navigation();
                    else
                        ARouter.getInstance().build("/item4/DeviceControllActivity").navigation();
                    break;
                case "营收详情":
                    ARouter.getInstance().build("/item20/RevenueAllActivity").navigation();
                    Log.d("点击跳转", "商户管理界面");
                    break;
                case "用户详情":
                    ARouter.getInstance().build("/item3/UserInfoDetailActivity").navigation();
                    break;
                case "故障维护":
                    ARouter.getInstance().build("/item5/RepairOrderListActivity").navigation();
                    break;
                case "照片上报":
                    ARouter.getInstance().build("/item6/PictureReportActivity").navigation();
                    break;
                case "订单查询":
                    ARouter.getInstance().build("/item7/SearchOrderActivity").navigation();
                    break;
                case "故障管理":
                    ARouter.getInstance().build("/item8/RepairMainActivity").navigation();
                    break;
                case "设备查询":
                    ARouter.getInstance().build("/item9/Device_Search_Activity").navigation();
                    break;
                case "提现服务":
                    ARouter.getInstance().build("/mtest1/WithDrawActivity").navigation();
                    break;
                case "项目管理":
                    ARouter.getInstance().build("/test20/MarketMain2Activity").navigation();
                    break;
                case "云刷卡详情":
                    ARouter.getInstance().build("/itemCloud/CloudCardActivity").navigation();
                    break;
                // Labels with no case here are ignored without any message.
                default:
                    break;
            }
        }
    }
}
