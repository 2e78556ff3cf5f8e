/*
 * Robolectric tests for the merchant account's reports. Each test signs in as the role-2 account
 * and opens a screen, either from the merchant home or built directly with intent extras. It then
 * waits for the asynchronous loads to fill the activity's lists before asserting on the data and
 * the bound rows. Dates are checked against TODAY from MerchantDevicesTest, and lists go through
 * MerchantTest.shown so their rows exist before texts are read.
 */
package fjyj.merchant;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.cysarix.user.activity.DeviceIncomeInfoActivity;
import com.cysarix.user.activity.DeviceInfoActivity;
import com.cysarix.user.activity.MachineDetailActivity;
import com.cysarix.user.activity.MerchantActivity;
import com.cysarix.user.activity.RevenueAllActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import app.adapter.IncomeAdapter;
import app.machine.filter.MachineMapFragment;

import static fjyj.merchant.MerchantDevicesTest.TODAY;
import static fjyj.merchant.MerchantTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 商户（角色 2）：营收总览按月、按年；地图上一个商户的设备；一台设备的月收入 */
@RunWith(RobolectricTestRunner.class)
public class MerchantReportsTest extends AppTest {

    @Test
    public void incomeOverviewShowsEachMonthOfTheRangeAndTheLastYears() throws Exception {
        signIn("13800000002", "2", "201");
        click(open(MerchantActivity.class), "营收详情");
        RevenueAllActivity income = ServerTest.follow(RevenueAllActivity.class);
        // The overview starts on the week view, so its order list first fills to seven points, one
        // per day; waiting for that size keeps the later clicks from racing the first load.
        assertTrue(waitFor(() -> income.orderList.size() == 7));
        shown(income.recyclerView);
        // shown runs first so the chart row has been built and bound before its holder is taken
        // from the adapter.
        IncomeAdapter.LineChartHolder chart = income.adapter.lineHolder;
        // 月：去年本月到本月，13 个月，全部订单都在里面
        chart.monthText.performClick();
        // Thirteen entries run from this month last year to this month, so the last one, index 12,
        // must be the current month as yyyy-MM, the first seven characters of TODAY.
        assertTrue(waitFor(() -> income.orderList.size() == 13));
        assertEquals(TODAY.substring(0, 7), income.orderList.get(12).getDay());
        shown(income.recyclerView);
        // 96 equals the total across all orders, so none of them fall outside the thirteen months.
        assertEquals("96", chart.monthlyInfoText.getText().toString());
        // 年：近三年、近六年
        chart.yearText.performClick();
        // Three years end with the current year at index 2, compared with the first four
        // characters of TODAY.
        assertTrue(waitFor(() -> income.orderList.size() == 3));
        assertEquals(TODAY.substring(0, 4), income.orderList.get(2).getDay());
        chart.jlnText.performClick();
        assertTrue(waitFor(() -> income.orderList.size() == 6));
        shown(income.recyclerView);
        // The six-year view shows the same 96, the same orders counted again over a wider range.
        assertEquals("96", chart.monthlyInfoText.getText().toString());
    }

    @Test
    public void shopOnTheMapListsItsDevicesAndOpensTheirSetting() throws Exception {
        signIn("13800000002", "2", "201");
        click(open(MerchantActivity.class), "设备详情");
        MachineDetailActivity hub = ServerTest.follow(MachineDetailActivity.class);
        // Tab 2 is the map; settle lets the tab change run before its fragment, the third entry of
        // hub.list, is read and cast.
        hub.tabLayout.getTabAt(2).select();
        settle();
        MachineMapFragment map = (MachineMapFragment) hub.list.get(2);
        // The head shop's group row appears only once the map's merchant list has loaded; tapping
        // it expands the group so the child shop row can then be found and tapped.
        assertTrue(waitFor(() -> find(shown(map.expandableListView), "阳光洗衣总店") != null));
        tap(find(map.expandableListView, "阳光洗衣总店"));
        tap(find(shown(map.expandableListView), "阳光一店"));
        DeviceInfoActivity devices = ServerTest.follow(DeviceInfoActivity.class);
        // The shop has two machines; the row texts must include each device number and QR code,
        // the shop name and the values 2 and 1.
        assertTrue(waitFor(() -> devices.facilityList.size() == 2));
        assertTrue(texts(shown(devices.recyclerView)).containsAll(Arrays.asList("860001", "QR5001", "阳光一店", "2", "860002", "QR5002", "1")));
        tap(find(devices.recyclerView, "860002"));
        // Tapping the row for device 860002 routes to the setting screen and passes its goods id,
        // 5002.
        assertEquals("/server/Device_setting_Activity", lastRoute.getPath());
        assertEquals("5002", lastRoute.getExtras().getString("goods_id"));
    }

    @Test
    public void deviceIncomeShowsTheMonthsDaysAndOrders() throws Exception {
        signIn("13800000002", "2", "201");
        // The activity is built directly with the extras a device row would pass, so no list has
        // to be navigated first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceIncomeInfoActivity.class)
                .putExtra("goods_id", "5002").putExtra("goods_name", "二号洗衣机").putExtra("number", "860002");
        DeviceIncomeInfoActivity income = Robolectric.buildActivity(DeviceIncomeInfoActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> "当月总收入：3.00元".equals(income.totalMoneyTv.getText().toString())));
        Calendar now = Calendar.getInstance();
        // The chart has one x value per day of the current month, 31 in a 31-day month; today's y
        // value sits at index day minus one, for example index 14 on the 15th, and holds the
        // single 3.00 order.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH), income.xVals.size());
        assertEquals(3f, income.yVals.get(now.get(Calendar.DAY_OF_MONTH) - 1).y, 0.001);
        assertTrue(texts(shown(income.recycleview)).containsAll(Arrays.asList("快速洗", TODAY + " 18:40:00", "3.00")));
        // 选上个月：没有订单
        income.timetv.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        now.add(Calendar.MONTH, -1);
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> "当月总收入：0.00元".equals(income.totalMoneyTv.getText().toString())));
        assertTrue(income.infoList.isEmpty());
    }
}
