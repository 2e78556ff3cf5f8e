/*
 * Robolectric tests for the admin home screen, ManageActivity. One test checks the four figures it
 * shows once the backend replies. The others tap menu entries and check that each opened screen
 * loads data from the shops the signed-in account oversees. Every menu step goes through enter,
 * which clears the inherited routed list, taps the entry, checks that exactly one route was taken
 * and then follows that route to its destination activity. routed and lastRoute are shared across
 * entries, so each tap must start from an empty list.
 */
package fjyj.merchant;

import android.app.Activity;

import com.cysarix.logistics.activity.DeviceControllActivity;
import com.cysarix.module_controller.activity.ManageActivity;
import com.cysarix.module_factory.FactoryMain2Activity;
import com.cysarix.module_factory.MachineInfoActivity;
import com.cysarix.module_market.activity.AddMoreDetailActivity;
import com.cysarix.module_market.activity.MarketMain2Activity;
import com.cysarix.server.OrderInfoActivity;
import com.cysarix.server.SearchOrderActivity;
import com.cysarix.user.activity.UserInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import app.device.bind.DeviceScanFragment;
import app.project.create.ProjectListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 管理员首页（ManageActivity）：全部设备与今日订单的数字；菜单各项打开各角色的界面，界面载入管理员管着的全部商户的数据 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h4000dp")
public class ControllerTest extends AppTest {

    @Test
    public void homeShowsFiguresOverAllMachinesAndTodaysOrders() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        // Only the machine count is polled. The three asserts after it read their views at once,
        // so they rely on those views being set by the time the count shows.
        assertTrue(waitFor(() -> "4".equals(home.machineNumView.getText().toString())));
        assertEquals("3", home.bindingTextView.getText().toString());
        assertEquals("4", home.dayProfitView.getText().toString());
        assertEquals("61.50", home.moneyView.getText().toString());
        // 菜单权限等请求都有回复，没有报错的提示
        settle();
        assertNull(toastText());
    }

    /** 点菜单项：只跳转到 path，打开跳去的界面 */
    static Activity enter(ManageActivity home, android.view.View entry, String path) throws Exception {
        routed.clear();
        // Each call moves the clock forward a second, so successive taps from the loop below are a
        // second apart in app time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(entry);
        settle();
        // Comparing with a one-element list fails both when no route was taken and when more than
        // one was, not only when the path differs.
        assertEquals(Collections.singletonList(path), routed);
        // asSubclass throws ClassCastException at once if the recorded destination is not an
        // Activity, instead of failing later at the cast by the caller.
        return ServerTest.follow(lastRoute.getDestination().asSubclass(Activity.class));
    }

    @Test
    public void menuEntriesOpenScreensThatLoadTheShopsTheControllerOversees() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        // 商户树存下，各页的商户选择用它：管理员管着全部商户
        assertTrue(waitFor(() -> home.getSharedPreferences("myUser", 0).getString("myShJson", "").contains("吴记一店")));
        // Each row holds the menu label, the route path the tap must take, and a text that must
        // appear somewhere in the opened window.
        String[][] entries = {{"营收详情", "/item20/RevenueAllActivity", "61.50"}, {"设备详情", "/item2/MachineDetailActivity", "吴记洗衣机"},
                {"提现服务", "/mtest1/WithDrawActivity", "75.5"}, {"云刷卡详情", "/itemCloud/CloudCardActivity", "七日充值总金额（元）80.00"},
                {"故障维护", "/item5/RepairOrderListActivity", "门锁坏"}, {"照片上报", "/item6/PictureReportActivity", "阳光一店"},
                {"故障管理", "/item8/RepairMainActivity", "门锁坏了"}, {"设备查询", "/item9/Device_Search_Activity", "吴记洗衣机"},
                {"项目管理", "/test20/MarketMain2Activity", "北站商场"}};
        for (String[] entry : entries) {
            Activity screen = enter(home, find(home.recyclerView, entry[0]), entry[1]);
            // The label is passed as the assert message, so a failure names the entry whose screen
            // did not load.
            assertTrue(entry[0], waitFor(() -> texts(screen.getWindow().getDecorView()).contains(entry[2])));
        }
        UserInfoDetailActivity members = (UserInfoDetailActivity) enter(home, find(home.recyclerView, "用户详情"), "/item3/UserInfoDetailActivity");
        // The user detail list must hold exactly one member, and that member's sum must be 5.
        assertTrue(waitFor(() -> members.memberData.size() == 1 && members.memberData.get(0).getData().getSum() == 5));

        // 表单页：按二维码、手机号、设备号查到别的商户的设备和顾客
        DeviceControllActivity devices = (DeviceControllActivity) enter(home, find(ServerTest.row(home.recyclerView, "后勤管理"), "设备管理"), "/item4/DeviceControllActivity");
        DeviceScanFragment scan = (DeviceScanFragment) devices.fragments.get(0);
        type(scan.codeInput, "QR6001");
        scan.submitButton.performClick();
        assertTrue(waitFor(() -> "设备已激活！".equals(toastText())));
        SearchOrderActivity orders = (SearchOrderActivity) enter(home, find(home.recyclerView, "订单查询"), "/item7/SearchOrderActivity");
        type(orders.numberSearchEdit, "13912345678");
        // The clock moves on again before the search tap, just as enter does before each menu tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(orders, "搜索");
        assertEquals("SN20261210002", ServerTest.follow(OrderInfoActivity.class).orderSnText.getText().toString());
        FactoryMain2Activity factory = (FactoryMain2Activity) enter(home, find(ServerTest.row(home.recyclerView, "工厂模式"), "设备管理"), "/testf/FactoryMain2Activity");
        type(factory.editText, "870001");
        factory.submitButton.performClick();
        MachineInfoActivity machine = ServerTest.follow(MachineInfoActivity.class);
        // deviceDetails is null until the reply arrives, so the check guards against null before
        // reading the shop name.
        assertTrue(waitFor(() -> machine.deviceDetails != null && "吴记一店".equals(machine.deviceDetails.getInfo().getMer_name())));
    }

    @Test
    public void projectManagementCountsEveryProjectAndOpensOne() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        MarketMain2Activity market = (MarketMain2Activity) enter(home, find(home.recyclerView, "项目管理"), "/test20/MarketMain2Activity");
        ProjectListFragment list = (ProjectListFragment) market.fragments.get(0);
        // The stats row must equal this exact list. List equality compares element by element, so
        // order matters as well as the values.
        assertTrue(waitFor(() -> Arrays.asList("4", "1", "1", "1", "1").equals(list.statsTexts)));
        tap(find(list.projectRecycler, "城西大学宿舍"));
        AddMoreDetailActivity detail = ServerTest.follow(AddMoreDetailActivity.class);
        assertTrue(waitFor(() -> "城西大学宿舍".equals(detail.tvProName.getText().toString())));
        // Packing the three fields into lists makes a failure show all three values together.
        assertEquals(Arrays.asList("启动中", "孙市场", "80台"), Arrays.asList(detail.tvState.getText().toString(),
                detail.tvPerson.getText().toString(), detail.tvSize.getText().toString()));
    }
}
