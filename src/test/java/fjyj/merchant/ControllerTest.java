package fjyj.merchant;

import com.cysarix.module_controller.activity.ManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 管理员首页（ManageActivity）：全部设备与今日订单的数字；各组菜单打开各角色的界面 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h4000dp")
public class ControllerTest extends AppTest {

    @Test
    public void homeShowsFiguresOverAllMachinesAndTodaysOrders() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        assertTrue(waitFor(() -> "4".equals(home.machineNumView.getText().toString())));
        assertEquals("3", home.bindingTextView.getText().toString());
        assertEquals("4", home.dayProfitView.getText().toString());
        assertEquals("61.50", home.moneyView.getText().toString());
    }

    @Test
    public void menuEntriesOpenTheirScreens() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        String[][] entries = {{"营收详情", "/item20/RevenueAllActivity"}, {"设备详情", "/item2/MachineDetailActivity"},
                {"用户详情", "/item3/UserInfoDetailActivity"}, {"提现服务", "/mtest1/WithDrawActivity"},
                {"云刷卡详情", "/itemCloud/CloudCardActivity"}, {"设备管理", "/item4/DeviceControllActivity"},
                {"故障维护", "/item5/RepairOrderListActivity"}, {"照片上报", "/item6/PictureReportActivity"},
                {"订单查询", "/item7/SearchOrderActivity"}, {"故障管理", "/item8/RepairMainActivity"},
                {"设备查询", "/item9/Device_Search_Activity"}, {"项目管理", "/test20/MarketMain2Activity"}};
        for (String[] entry : entries) {
            routed.clear();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            click(home, entry[0]);
            assertRoutedTo(entry[1]);
        }
        // 工厂模式组里的“设备管理”去工厂的界面
        routed.clear();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(find(ServerTest.row(home.recyclerView, "工厂模式"), "设备管理"));
        assertRoutedTo("/testf/FactoryMain2Activity");
    }
}
