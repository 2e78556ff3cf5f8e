/*
 * Tests the service role's screens: customer and order search by phone, the home page's local
 * copies of fault lists, operating a machine from an order and closing it, work orders through
 * create, assign, urge and detail, the paged handling history, and device search. follow waits for
 * the next activity started on the application, checks its class and builds it with show, which
 * sets it up and lets queued work run. row finds the list item holding a text, and the two rows
 * overloads turn a local table and a server list into the same "name:id" string for exact
 * comparison. The tall screen qualifier lets the lists lay out all their rows.
 */
package fjyj.merchant;

import android.app.Activity;
import android.content.Intent;

import com.cysarix.server.CSOperationActivity;
import com.cysarix.server.CSOrderDetailsActivity;
import com.cysarix.server.CSOrderDetailsOverActivity;
import com.cysarix.server.InfoMoreActivity;
import com.cysarix.server.OrderDetailMoreActivity;
import com.cysarix.server.OrderInfoActivity;
import com.cysarix.server.RepairMainActivity;
import com.cysarix.server.SearchOrderActivity;
import com.cysarix.server.ServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.order.repair.CreateOrderFragment;
import app.order.repair.RepairOrderFragment;
import app.order.repair.RepairOrderSecondFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 服务（ServerActivity）：按手机号查用户、订单、订单详情、操作设备、结束订单；故障工单的新建、指派、催单、详情 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h4000dp")
public class ServerTest extends AppTest {

    /** 打开刚启动的界面（它应是 type） */
    static <T extends Activity> T follow(Class<T> type) throws Exception {
        // A one-slot array lets the lambda store the intent; once it is set, the check
        // short-circuits so a second intent is never taken from the queue.
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // The started intent must name the expected class, or the test fails before anything is
        // built.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return show(Robolectric.buildActivity(type, next[0]));
    }

    static <T extends Activity> T show(org.robolectric.android.controller.ActivityController<T> controller) {
        // setup takes the activity through create, start and resume; settle then runs what those
        // steps posted.
        controller.setup();
        settle();
        return controller.get();
    }

    @Test
    public void phoneSearchShowsTheCustomersLatestOrder() throws Exception {
        signIn("13800000004", "4", "401");
        ServerActivity home = open(ServerActivity.class);
        click(home, "订单查询");
        SearchOrderActivity search = follow(SearchOrderActivity.class);
        // A seven-digit number is refused on the screen with a toast, before any request.
        type(search.numberSearchEdit, "1390000");
        click(search, "搜索");
        assertEquals("您输入的手机号码有误哦!", toastText());
        type(search.numberSearchEdit, "13900000000");
        click(search, "搜索");
        // An unregistered number is answered by the server with its own toast.
        assertTrue(waitFor(() -> "该手机号未注册".equals(toastText())));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        type(search.numberSearchEdit, "13912345678");
        click(search, "搜索");
        OrderInfoActivity info = follow(OrderInfoActivity.class);
        // The order info screen shows that customer's latest order: number, wash type, use count
        // and handling time.
        assertEquals("SN20261210002", info.orderSnText.getText().toString());
        assertEquals("标准洗", info.rechargeTitleText.getText().toString());
        assertEquals("2次", info.userCountText.getText().toString());
        assertEquals("2026-12-01 10:05:00", info.handleTimeText.getText().toString());
    }

    @Test
    public void homeKeepsTheFaultListsLocallyAndItsGridOpensDeviceSearch() throws Exception {
        signIn("13800000004", "4", "401");
        app.db.UserDatabaseHelper db = new app.db.UserDatabaseHelper(RuntimeEnvironment.getApplication());
        // 上一个账号留在本地的处理人
        db.getWritableDatabase().execSQL("INSERT INTO plat(platName, pid) VALUES(?,?)", new Object[] {"旧师傅", "9"});
        ServerActivity home = open(ServerActivity.class);
        // The grid has exactly three entries in this order.
        assertEquals(java.util.Arrays.asList("订单查询", "故障维护", "设备查询"), texts(home.manageGridView));
        // The user name shows once the home page has its data.
        assertTrue(waitFor(() -> "赵服务".equals(home.userNameView.getText().toString())));

        // 本地库换成后台此刻给的商户（首行“全部”）、故障类型和处理人
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(LogisticsTest.post(
                com.cysarix.common.config.OkApi.GetAllListInfo, "p_s_id", "401", "tk", "t13800000004")).getAsJsonObject().getAsJsonObject("data");
        // Waits until the local platform table matches the server's list row for row, which means
        // the sync has run.
        assertTrue(waitFor(() -> rows(db, "SELECT platName, pid FROM plat").equals(rows(data, "plat", "name"))));
        // The merchant table keeps an extra first row named for "all" with id 0 ahead of the
        // server's merchants.
        assertEquals("全部:0," + rows(data, "merchant", "merchant_name"), rows(db, "SELECT merchant_name, merchant_id FROM merchant"));
        assertEquals(rows(data, "fault", "name"), rows(db, "SELECT name, fid FROM fault"));

        click(home, "设备查询");
        assertEquals(com.cysarix.server.Device_Search_Activity.class.getName(), started());
    }

    /** 本地库一张表的行，每行“名称:id”，逗号相隔 */
    static String rows(app.db.UserDatabaseHelper db, String sql) {
        // Column 0 and column 1 of each row are joined as "name:id" and the rows by commas, so two
        // rows give "A:1,B:2" and an empty table gives an empty string.
        java.util.List<String> out = new java.util.ArrayList<>();
        try (android.database.Cursor c = db.getReadableDatabase().rawQuery(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0) + ":" + c.getString(1));
        }
        return String.join(",", out);
    }

    /** 后台回答里一个列表，写法同上 */
    static String rows(com.google.gson.JsonObject data, String list, String name) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Each element must have the named field and an "id" field, read as strings so the result
        // matches the table form.
        for (com.google.gson.JsonElement e : data.getAsJsonArray(list)) {
            out.add(e.getAsJsonObject().get(name).getAsString() + ":" + e.getAsJsonObject().get("id").getAsString());
        }
        return String.join(",", out);
    }

    @Test
    public void orderDetailStartsAMachineAndClosingRecordsWhatWasDone() throws Exception {
        signIn("13800000004", "4", "401");
        // m_id chooses the customer whose orders are listed.
        InfoMoreActivity orders = show(Robolectric.buildActivity(InfoMoreActivity.class, new Intent().putExtra("m_id", "9001")));
        assertTrue(waitFor(() -> orders.orders.size() == 2));
        // Two orders, with the order from the search test first.
        assertEquals("SN20261210002", orders.orders.get(0).getOrder_sn());
        click(orders, "SN20261210002");
        CSOrderDetailsActivity detail = follow(CSOrderDetailsActivity.class);
        // The detail shows the shop, the machine and its device number.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("阳光一店", "1号洗衣机", "860001")));

        click(detail, "去处理");
        CSOperationActivity operation = follow(CSOperationActivity.class);
        assertTrue(texts(operation.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("标准洗", "快速洗", "脱水", "退款")));
        click(operation, "脱水");
        // Each operation asks for confirmation in a dialog before the request is sent.
        assertTrue(dialogTexts().contains("是否执行脱水"));
        click(operation, "确定");
        assertTrue(waitFor(() -> "脱水已启动".equals(toastText())));

        // Finishing the operation opens the closing form, where the handling text is typed.
        click(operation, "完成");
        CSOrderDetailsOverActivity over = follow(CSOrderDetailsOverActivity.class);
        type(over.problemEditText, "更换排水泵");
        click(over, "完成");
        assertTrue(waitFor(over::isFinishing));
        assertEquals("提交成功", toastText());
        CSOrderDetailsActivity closed = show(Robolectric.buildActivity(CSOrderDetailsActivity.class,
                new Intent().putExtra("order_sn", "SN20261210002")));
        // Reopening the same order shows the handling text recorded by the closing form.
        assertEquals("处理内容：更换排水泵", closed.problemContentText.getText().toString());
    }

    /** 列表里写着 text 的那一行（RecyclerView 的直接子项） */
    static android.view.View row(android.view.View list, String text) throws Exception {
        waitFor(() -> find(list, text) != null);
        android.view.View v = find(list, text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        // Fails with the searched text when no row holds it.
        assertTrue("no row with " + text, v != null);
        return v;
    }

    @Test
    public void workOrderIsCreatedAssignedUrgedAndShownInDetail() throws Exception {
        signIn("13800000004", "4", "401");
        ServerActivity home = open(ServerActivity.class);
        click(home, "故障维护");
        RepairMainActivity repair = follow(RepairMainActivity.class);
        CreateOrderFragment create = (CreateOrderFragment) repair.fragments.get(0);
        // The merchant list must load both merchants before the picker can be opened.
        assertTrue(waitFor(() -> create.merchantList.size() == 2));
        create.merchantLayout.performClick();
        settle();
        click(repair, "阳光二店");
        create.personLayout.performClick();
        settle();
        click(repair, "王师傅");
        type(create.addressEdit, "城东路8号");
        type(create.phoneEdit, "13987654321");
        type(create.qrEdit, "5510");
        type(create.deviceEdit, "860009");
        type(create.descEdit, "门打不开");
        create.timeLayout.performClick();
        // DatePicker months are zero-based, so month 0 is January, which the detail later shows as
        // month 01.
        MarketTest.pickDateTime(create.datePicker, create.timePicker, 2027, 0, 5, 9, 30);
        click(repair, "提交");
        assertTrue(waitFor(() -> "创建成功".equals(toastText())));
        // A successful create switches the pager to the follow-up list (index 2).
        assertEquals(2, RepairMainActivity.viewPager.getCurrentItem());

        // 指派：未处理/无法处理的工单（3、5）交给李师傅
        RepairOrderSecondFragment assign = (RepairOrderSecondFragment) repair.fragments.get(1);
        // The assign list starts with the two unhandled and unhandleable orders.
        assertEquals(2, assign.dataList.size());
        // Clicking layout1 in a row selects that order for assignment.
        row(assign.getView(), "5501").findViewById(R.id.layout1).performClick();
        row(assign.getView(), "5502").findViewById(R.id.layout1).performClick();
        click(repair, "指派");
        click(repair, "李师傅");
        assertTrue(waitFor(() -> "指派成功".equals(toastText())));
        // Assigned orders leave the list, so it ends up empty.
        assertTrue(waitFor(() -> assign.dataList.isEmpty()));

        // 催单：跟进列表里处理中的 8 号工单
        RepairOrderFragment follow = (RepairOrderFragment) repair.fragments.get(2);
        // The search control loads the follow-up list, which holds five orders.
        follow.searchView.performClick();
        assertTrue(waitFor(() -> follow.faultItems.size() == 5));
        row(follow.getView(), "5503").findViewById(R.id.text_order_call).performClick();
        assertTrue(waitFor(() -> "催单成功".equals(toastText())));
        // After urging, the row shows its urged marker.
        assertTrue(waitFor(() -> row(follow.getView(), "5503").findViewById(R.id.text_call_order).getVisibility() == android.view.View.VISIBLE));

        // 详情：新建的工单（id 10）
        OrderDetailMoreActivity detail = show(Robolectric.buildActivity(OrderDetailMoreActivity.class, new Intent().putExtra("id", "10")));
        assertEquals("阳光二店", detail.merchantNameText.getText().toString());
        assertEquals("王师傅", detail.receiverText.getText().toString());
        assertEquals("处理中", detail.stateTakeText.getText().toString());
        assertEquals("门打不开", detail.descText.getText().toString());
        // Only the first 16 characters, date plus hours and minutes, are compared, so the seconds
        // format does not matter.
        assertEquals("2027-01-05 09:30", detail.timeText.getText().toString().substring(0, 16));
    }

    @Test
    public void historyListsTheCustomersHandlingRecordsPageByPage() throws Exception {
        signIn("13800000004", "4", "401");
        OrderInfoActivity info = show(Robolectric.buildActivity(OrderInfoActivity.class, new Intent().putExtra("m_id", "9001")));
        info.historyProblemLayout.performClick();
        com.cysarix.server.HistoryRecordActivity history = follow(com.cysarix.server.HistoryRecordActivity.class);
        // The first page holds one record.
        assertTrue(waitFor(() -> history.recordList.size() == 1));
        assertTrue(texts(history.recyclerView).containsAll(java.util.Arrays.asList("烘干不热，已重启", "2026-12-01 10:05:00")));
        // Asks for the next page by hand; with none left, a toast appears and the list keeps its
        // single record.
        history.onLoadMore(history.refreshLayout);
        assertTrue(waitFor(() -> "没有更多了...".equals(toastText())));
        assertEquals(1, history.recordList.size());
    }

    @Test
    public void deviceSearchNarrowsByNameAndOpensTheMachine() throws Exception {
        signIn("13800000004", "4", "401");
        com.cysarix.server.Device_Search_Activity search = open(com.cysarix.server.Device_Search_Activity.class);
        assertTrue(waitFor(() -> search.deviceList.size() == 4));
        type(search.searchEditText, "二号");
        search.searchButton.performClick();
        // Searching by part of the name narrows four devices to the one matching.
        assertTrue(waitFor(() -> search.deviceList.size() == 1));
        click(search, "二号洗衣机");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.cysarix.server.Device_setting_Activity.class.getName(), next.getComponent().getClassName());
        // The settings screen gets the device's goods id and number as string extras.
        assertEquals("5002", next.getStringExtra("goods_id"));
        assertEquals("860002", next.getStringExtra("goods_number"));
    }
}
