/*
 * Tests the merchant role's device and income screens under Robolectric: the device search, usage,
 * fault and map pages of the device hub, one day's orders, income per machine, one machine's
 * usage, and member statistics. Each test signs in as the same merchant, opens a screen either
 * with open or by building the activity with intent extras, waits for the asynchronous load, then
 * checks the loaded lists against the stub data. TODAY is shared by all the checks because the
 * stub orders are dated on the current day.
 */
package fjyj.merchant;

import android.content.Intent;
import android.widget.TextView;

import com.cysarix.user.activity.EveryDayIncomeDetailActivity;
import com.cysarix.user.activity.InquireFacilityActivity;
import com.cysarix.user.activity.MachineDetailActivity;
import com.cysarix.user.activity.UserInfoDetailActivity;
import com.cysarix.user.activity.vc_sbsyxq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.machine.filter.DeviceSearchFragment;
import app.machine.filter.FaultStatisticsFragment;
import app.machine.filter.MachineMapFragment;
import app.machine.filter.MachineUsageFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 商户（角色 2）：设备查询、每日订单、设备收入 */
@RunWith(RobolectricTestRunner.class)
public class MerchantDevicesTest extends AppTest {

    /**
     * Computed once, in the same yyyy-MM-dd form the screens return, so a time is checked as TODAY
     * + " 18:40:00".
     */
    static final String TODAY = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

    @Test
    public void deviceSearchListsOwnMachinesAndFindsOneByItsExactQrCode() throws Exception {
        signIn("13800000002", "2", "201");
        MachineDetailActivity hub = open(MachineDetailActivity.class);
        // The tab at index 3 and hub.list index 3 must be the same page for the cast below.
        hub.tabLayout.getTabAt(3).select();
        settle();
        DeviceSearchFragment search = (DeviceSearchFragment) hub.list.get(3);
        // The merchant owns three devices, so the unfiltered list holds three entries.
        assertTrue(waitFor(() -> search.deviceList.size() == 3));
        type((android.widget.EditText) search.searchInput, "QR5002");
        search.searchButton.performClick();
        assertTrue(waitFor(() -> search.deviceList.size() == 1));
        assertEquals("860002", search.deviceList.get(0).getNumber());
        assertEquals("二号洗衣机", search.deviceList.get(0).getGoods_name());
        // 二维码只按整串比对；另一商户的设备不在商户自己的列表里
        base.util.DateUtil.lastClickTime = -1000;
        // Matching is on the full code, so this partial code finds nothing.
        type((android.widget.EditText) search.searchInput, "QR600");
        search.searchButton.performClick();
        assertTrue(waitFor(() -> search.deviceList.isEmpty()));
        // 「暂无记录」一行不代表设备，点它不打开任何页面
        click(hub, "暂无记录");
        // started returning null means tapping the empty-list row opened no screen.
        assertNull(started());
    }

    @Test
    public void oneDaysOrdersListNewestFirstAndOpenTheMachine() throws Exception {
        signIn("13800000002", "2", "201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EveryDayIncomeDetailActivity.class)
                .putExtra("vcDate", TODAY).putExtra("vcChildID", "0").putExtra("vcMainID", "0");
        // setup takes the activity through create, start and resume, so the load starts before the
        // wait.
        EveryDayIncomeDetailActivity day = Robolectric.buildActivity(EveryDayIncomeDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> day.orderList.size() == 3));
        // Newest first: the order at 18:40 comes before the day's earlier orders.
        assertEquals(TODAY + " 18:40:00", day.orderList.get(0).get("create_time"));
        assertEquals("二号洗衣机", day.orderList.get(0).get("goods_name"));
        assertEquals("50.00", day.orderList.get(1).get("order_price"));
        assertTrue(texts(day.listView).contains("快速洗"));
        click(day, "二号洗衣机");
        // The next started activity is read from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(vc_sbsyxq.class.getName(), next.getComponent().getClassName());
        // Opening the order's machine passes that machine's goods_id, 5002 for the second washer.
        assertEquals("5002", next.getStringExtra("goods_id"));
    }

    @Test
    public void incomePerMachineSortsByMoneyOrUseAndSearchesByName() throws Exception {
        signIn("13800000002", "2", "201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquireFacilityActivity.class)
                .putExtra("vcChildID", "0").putExtra("vcMainID", "0").putExtra("vcShName", "全部");
        InquireFacilityActivity income = Robolectric.buildActivity(InquireFacilityActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> income.facilityList.size() == 3));
        // The default order is by income, so the first row is the washer with 8.00 from 2 uses.
        assertEquals(java.util.Arrays.asList("一号洗衣机", "8.00", "2"), cell(income, 0, "goods_name", "money", "len"));
        assertEquals("三号烘干机", cell(income, 1, "goods_name").get(0));
        income.findViewById(R.id.vc_sbsrxq_sycsLin).performClick();
        // After sorting by use count, the first row has 1 use and the 2-use washer moves to the
        // last index.
        assertTrue(waitFor(() -> income.facilityList.size() == 3 && "1".equals(cell(income, 0, "len").get(0))));
        assertEquals("一号洗衣机", cell(income, 2, "goods_name").get(0));

        type(income.searchEdit, "烘干");
        income.queryText.performClick();
        assertTrue(waitFor(() -> income.facilityList.size() == 1));
        // Measuring and laying out the list by hand makes its rows exist as child views, so texts
        // can read the 5.00.
        income.listView.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        income.listView.layout(0, 0, 1080, 1920);
        assertTrue(texts(income.listView).contains("5.00"));
        click(income, "三号烘干机");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("5003", next.getStringExtra("goods_id"));
    }

    /**
     * Each facility row is an org.json JSONObject, and getString throws if a key is missing, which
     * fails the test.
     */
    static java.util.List<String> cell(InquireFacilityActivity income, int row, String... keys) throws Exception {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (String key : keys) out.add(((org.json.JSONObject) income.facilityList.get(row)).getString(key));
        return out;
    }

    @Test
    public void oneMachinesUseShowsTheWeekThenTheMonthsAndRefusesOtherMerchantsMachines() throws Exception {
        signIn("13800000002", "2", "201");
        vc_sbsyxq use = openUse("5001");
        TextView total = use.findViewById(R.id.vc_sbsyxq_zsr);
        // The week view opens first, with one order and seven income entries.
        assertTrue(waitFor(() -> "总收入：4.00".equals(total.getText().toString())));
        assertEquals(1, use.orderList.size());
        assertEquals(TODAY + " 09:15:00", use.orderList.get(0).get("pay_time"));
        assertEquals(7, use.incomeList.size());
        // Switching to the month view reloads the total, the orders and the income series.
        use.headerView.findViewById(R.id.vc_sbsyxq_yueText).performClick();
        assertTrue(waitFor(() -> "总收入：8.00".equals(total.getText().toString())));
        assertEquals(2, use.orderList.size());
        assertEquals(13, use.incomeList.size());
        assertEquals("4.00", ((TextView) use.findViewById(R.id.vc_sbsyxq_pjz)).getText().toString());

        // A machine that belongs to another merchant is refused with a toast instead of being
        // loaded.
        openUse("6001");
        assertTrue(waitFor(() -> "no such machine".equals(toastText())));
    }

    /**
     * Name and number are passed empty, since these screens are checked only by goods_id.
     */
    static vc_sbsyxq openUse(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), vc_sbsyxq.class)
                .putExtra("goods_id", goodsId).putExtra("goods_name", "").putExtra("number", "");
        vc_sbsyxq use = Robolectric.buildActivity(vc_sbsyxq.class, intent).setup().get();
        settle();
        return use;
    }

    @Test
    public void membersCountBySexAndAgeWithTheWeeksNewAndActiveMembers() throws Exception {
        signIn("13800000002", "2", "201");
        UserInfoDetailActivity members = open(UserInfoDetailActivity.class);
        // Waits until all three member data sets have loaded before reading any of them.
        assertTrue(waitFor(() -> members.memberData.size() == 1 && members.trendData.size() == 7 && members.chartData.size() == 7));
        com.cysarix.common.bean.UserMemberBean.DataBean d = members.memberData.get(0).getData();
        // The total of 4 splits as 2 + 1 + 1 by sex and as 2 + 2 by new and old.
        assertEquals(java.util.Arrays.asList(4, 2, 1, 1, 2, 2), java.util.Arrays.asList(d.getSum(), d.getMan(), d.getWoman(), d.getSecret(), d.getNewM(), d.getOld()));
        assertEquals(1, members.trendData.get(3).getLen());
        assertEquals(1, members.trendData.get(5).getLen());
        // The seven chart days end with today at index 6.
        assertEquals(TODAY, members.chartData.get(6).getDay());
        assertEquals(3, members.chartData.get(6).getLen());
        assertEquals(1, members.chartData.get(4).getLen());
    }

    @Test
    public void usageTabCountsUsedMachinesPerPlaceAndDay() throws Exception {
        signIn("13800000002", "2", "201");
        MachineDetailActivity hub = open(MachineDetailActivity.class);
        MachineUsageFragment usage = (MachineUsageFragment) hub.list.get(1);
        assertTrue(waitFor(() -> usage.usedList.size() == 2 && "100%".equals(usage.rateText.getText().toString())));
        assertEquals("一号洗衣机", usage.usedList.get(0).getGoods_name());
        assertEquals(TODAY, usage.usedList.get(0).getDay());
        assertEquals(3, usage.barChart.dataBeans.size());
        assertEquals(1, usage.barChart.dataBeans.get(2).getUse());
        assertEquals(1, usage.barChart.dataBeans.get(2).getNouse());
        // 入户设备：只有二号洗衣机
        usage.insideText.performClick();
        assertTrue(waitFor(() -> usage.usedList.size() == 1 && "二号洗衣机".equals(usage.usedList.get(0).getGoods_name())));
        assertEquals(1, usage.barChart.dataBeans.get(2).getTotal());
    }

    @Test
    public void faultTabCountsTheReportsOnOwnMachinesPerKind() throws Exception {
        signIn("13800000002", "2", "201");
        MachineDetailActivity hub = open(MachineDetailActivity.class);
        hub.tabLayout.getTabAt(4).select();
        settle();
        FaultStatisticsFragment faults = (FaultStatisticsFragment) hub.list.get(4);
        assertTrue(waitFor(() -> faults.faultList.size() == 2));
        assertEquals(java.util.Arrays.asList("不进水", "不脱水"), faults.troubleTypes);
        // 图表按次数排序，各报修一次：两类各 1
        assertEquals(1, faults.faultList.get(0).getTrouble_type() + faults.faultList.get(1).getTrouble_type());
        assertEquals(1, faults.faultList.get(0).getLen());
        assertEquals(1, faults.faultList.get(1).getLen());
    }

    @Test
    public void mapTabCountsMachinesPerProvinceAndPerShop() throws Exception {
        signIn("13800000002", "2", "201");
        MachineDetailActivity hub = open(MachineDetailActivity.class);
        hub.tabLayout.getTabAt(2).select();
        settle();
        MachineMapFragment map = (MachineMapFragment) hub.list.get(2);
        assertTrue(waitFor(() -> map.provinceList.size() == 1 && map.schoolNumList.size() == 1));
        // All three machines sit in one province, so the province list has a single entry counting
        // 3.
        assertEquals(4, map.provinceList.get(0).getProvince_id());
        assertEquals(3, map.provinceList.get(0).getLen());
        org.json.JSONObject group = (org.json.JSONObject) map.schoolNumList.get(0);
        assertEquals(3, group.getInt("len"));
        // Shops are listed inside the group, and the second shop has one machine.
        assertEquals("阳光二店", group.getJSONArray("merchants").getJSONObject(1).getString("merchant_name"));
        assertEquals(1, group.getJSONArray("merchants").getJSONObject(1).getInt("len"));
    }
}
