/*
 * Robolectric tests for the logistics screens: binding an unknown code, moving a machine to
 * another shop, taking and closing repair orders, adding follow-up orders and photo reports, and
 * searching move records. Each test signs in, drives a screen, and often checks what the backend
 * stored by calling post, which sends a form straight to a backend URL with its own OkHttpClient.
 * Screens the app opens by intent are built with Robolectric.buildActivity, either from the
 * captured intent or from a hand-made one. until waits in real time, and pick sets a NumberPicker
 * dialog and confirms it.
 */
package fjyj.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.logistics.activity.AddOrderActivity;
import com.cysarix.logistics.activity.DealOrderActivity;
import com.cysarix.logistics.activity.DealOrderCanceledActivity;
import com.cysarix.logistics.activity.AddNewPictureActivity;
import com.cysarix.logistics.activity.DeviceControllActivity;
import com.cysarix.logistics.activity.PictureReportActivity;
import com.cysarix.logistics.fragment.vc_bdsb;
import com.cysarix.logistics.fragment.vc_sbxx;
import app.device.bind.DeviceScanFragment;

import com.cysarix.common.bean.LogicOrderListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 后勤（角色 1）：设备迁移与迁移记录 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest extends AppTest {

    @Test
    public void unknownCodeOpensTheBindFormWhichBindsTheMachine() throws Exception {
        signIn("13800000001", "1", "101");
        DeviceControllActivity control = open(DeviceControllActivity.class);
        DeviceScanFragment scan = (DeviceScanFragment) control.fragments.get(0);
        type(scan.codeInput, "9001");
        scan.submitButton.performClick();
        // seen records every started class name on each poll, so a failure message shows the whole
        // sequence of started screens plus the last toast.
        java.util.List<String> seen = new java.util.ArrayList<>();
        // ArrayList.add always returns true, so the && only records the name before the real
        // check, contains.
        until(() -> seen.add(String.valueOf(started())) && seen.contains(vc_bdsb.class.getName()));
        assertTrue(seen.toString() + toastText(), seen.contains(vc_bdsb.class.getName()));

        // The bind form is built from a hand-made intent carrying the code as "code", and it must
        // show that code in its field.
        vc_bdsb form = Robolectric.buildActivity(vc_bdsb.class, new Intent().putExtra("code", "9001")).setup().get();
        assertTrue(waitFor(() -> form.merchantList.size() == 3));
        assertEquals("9001", form.qrCodeEdit.getText().toString());
        form.deviceTypeEdit.performClick();
        // Each pick selects a wheel index in the dialog opened by the click just before it: index
        // 0 for device type, and index 1 for both shop and attribute.
        pick(0);
        form.merchantEdit.performClick();
        pick(1);
        form.attributeEdit.performClick();
        pick(1);
        type(form.deviceNameEdit, "五号洗衣机");
        type(form.deviceNoEdit, "880005");
        form.findViewById(fjyj.merchant.R.id.vc_bdsb_bdsb).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("machine bound")));
        // Querying the backend by the new device number confirms the code was stored with the
        // machine.
        assertTrue(post("https://www.service.example/Repair/ReportForm/equipmentQuery", "p_s_id", "101", "p", "1", "goods_name", "880005")
                .contains("\"code\":\"9001\""));
    }

    @Test
    public void movingAMachineChangesItsShopAndLeavesARecord() throws Exception {
        signIn("13800000001", "1", "101");
        HashMap<String, String> dic = new HashMap<>();
        dic.put("goods_id", "5001");
        // The info screen reads a map under "dic"; only goods_id is set here, and the screen loads
        // everything else from the backend.
        vc_sbxx info = Robolectric.buildActivity(vc_sbxx.class, new Intent().putExtra("dic", dic)).setup().get();
        assertTrue(waitFor(() -> info.areaList.size() == 3));
        assertEquals("一号洗衣机", info.deviceNameEdit.getText().toString());
        assertEquals("阳光一店", info.merchantView.getText().toString());
        assertEquals("洗衣机", info.deviceTypeView.getText().toString());
        info.findViewById(fjyj.merchant.R.id.vc_sbxx_szshRel).performClick();
        // Index 2 of the shop wheel must be the shop asserted on the next line.
        pick(2);
        assertEquals("吴记一店", info.merchantView.getText().toString());
        info.findViewById(fjyj.merchant.R.id.vc_sbxx_bc).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("machine moved")));
        // Confirming the result dialog closes the info screen.
        click(info, "确认");
        assertTrue(info.isFinishing());

        String moves = post("https://laundry-service.example/api/merchant/machine_move_recode", "p_s_id", "101", "tk", "t13800000001", "search", "", "page", "1");
        // The record for the new move must come before the record for the old shop, so the list is
        // newest first.
        assertTrue(moves.indexOf("\"device_merchant_name\":\"吴记一店\"") < moves.indexOf("\"device_merchant_name\":\"阳光一店\""));
        assertTrue(moves.contains("\"device_old_merchant_name\":\"阳光一店\""));
    }

    @Test
    public void takingANewRepairOrderPutsItInHand() throws Exception {
        signIn("13800000001", "1", "101");
        com.cysarix.logistics.activity.RepairOrderListActivity list = open(com.cysarix.logistics.activity.RepairOrderListActivity.class);
        assertTrue(waitFor(() -> list.orderList.size() == 3));
        // settle lets the RecyclerView bind its rows before their texts are read.
        settle();
        assertTrue(texts(list.detailRecyclerView).contains("不进水"));
        click(list, "接单");
        assertTrue(waitFor(() -> "接单成功".equals(toastText())));
        // After taking the order, the first order in the list has status 2 once the list reloads.
        assertTrue(waitFor(() -> list.orderList.get(0).getStatus() == 2));
        settle();
        assertTrue(!texts(list.detailRecyclerView).contains("接单"));
        // The backend lists the order under status 2 with creater set to 1.
        String orders = post("https://laundry-service.example/api/merchant/machine_fault_list", "p_s_id", "101", "tk", "t13800000001", "status", "2", "page", "1", "search", "860001");
        assertTrue(orders.contains("\"creater\":1"));
    }

    @Test
    public void anOrderInHandIsClosedWithWhatWasDone() throws Exception {
        signIn("13800000001", "1", "101");
        com.cysarix.logistics.activity.RepairOrderListActivity list = open(com.cysarix.logistics.activity.RepairOrderListActivity.class);
        assertTrue(waitFor(() -> list.orderList.size() == 3));
        settle();
        // 没有「无法处理」的工单：剩下的「暂无记录」一行点了什么也不打开
        click(list, "无法处理");
        assertTrue(waitFor(() -> list.orderList.isEmpty()));
        settle();
        // The row at position 0 is the placeholder row; tapping its content block must start
        // nothing.
        tap(((app.adapter.OrderListAdapter.OrderHolder) list.detailRecyclerView.findViewHolderForAdapterPosition(0)).contentLayout);
        assertNull(started());
        click(list, "处理中");
        assertTrue(waitFor(() -> list.orderList.size() == 1));
        settle();
        assertTrue(texts(list.detailRecyclerView).contains("不脱水"));
        // 行布局里 layout2 是接点击的那块
        ((app.adapter.OrderListAdapter.OrderHolder) list.detailRecyclerView.findViewHolderForAdapterPosition(0)).contentLayout.performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(DealOrderActivity.class.getName(), intent.getComponent().getClassName());
        // The intent captured from the list's click is reused, so DealOrderActivity receives the
        // order the list passed.
        DealOrderActivity deal = Robolectric.buildActivity(DealOrderActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> deal.workerInfos.size() == 1));
        assertEquals("处理中", deal.stateText.getText().toString());
        deal.bottomLayout.performClick();
        // The state picker is a list dialog, so the helper from FactoryTest picks the row by its
        // text.
        FactoryTest.choose(deal.loadingDialog, "已处理");
        type(deal.handlerMethodEdit, "换进水阀");
        // 拍两张处理后的照片（点网格末格的添加）
        pickPictures(() -> tap(deal.pictureGridView.getChildAt(0)), picture("valve1.png"), picture("valve2.png"));
        assertEquals(2, deal.pictureFiles.size());
        click(deal, "提交");
        assertTrue(waitFor(() -> "工单更新成功".equals(toastText())));
        assertTrue(deal.isFinishing());
        // Order 2 must now carry status 9 and the typed handling method.
        String order = post("https://laundry-service.example/api/merchant/machine_fault_info", "p_s_id", "101", "tk", "t13800000001", "id", "2");
        assertTrue(order.contains("\"status\":9") && order.contains("换进水阀"));

        // 已处理的工单：它的页面列出两张照片，点一张打开大图
        click(list, "已完成");
        // The completed tab holds two orders, with the order just closed, id 2, listed first.
        assertTrue(waitFor(() -> list.orderList.size() == 2 && list.orderList.get(0).getId() == 2));
        settle();
        ((app.adapter.OrderListAdapter.OrderHolder) list.detailRecyclerView.findViewHolderForAdapterPosition(0)).contentLayout.performClick();
        intent = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        DealOrderCanceledActivity done = Robolectric.buildActivity(DealOrderCanceledActivity.class, intent).setup().get();
        // 完成时间是刚才处理的时候，不是建单时间
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), done.cancelTimeText.getText().toString().substring(0, 10));
        assertTrue(waitFor(() -> done.imageUrls.size() == 2));
        settle();
        // fetch returns the body of an image URL, so the second stored URL must serve the second
        // picture uploaded.
        assertEquals("picture valve2.png", fetch(done.imageUrls.get(1)));
        done.imageList.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertRoutedTo("/item16/BigPictureActivity");
        // The big-picture route gets the first URL in its "img" extra.
        assertEquals("picture valve1.png", fetch(lastRoute.getExtras().getString("img")));
    }

    @Test
    public void moveRecordsAreSearchedByShopOrNumber() throws Exception {
        signIn("13800000001", "1", "101");
        com.cysarix.logistics.activity.DeviceMoveRecordActivity moves = open(com.cysarix.logistics.activity.DeviceMoveRecordActivity.class);
        assertTrue(waitFor(() -> moves.records.size() == 1));
        settle();
        assertTrue(texts(moves.recyclerView).containsAll(java.util.Arrays.asList("860002", "阳光一店")));
        type(moves.searchEdit, "吴记");
        moves.searchButton.performClick();
        assertTrue(waitFor(() -> moves.records.isEmpty()));
        // When a search leaves no records, the empty text is made visible.
        assertEquals(android.view.View.VISIBLE, moves.emptyText.getVisibility());
    }

    @Test
    public void aFollowUpOrderIsAddedForTheSameMachine() throws Exception {
        signIn("13800000001", "1", "101");
        com.cysarix.logistics.activity.RepairOrderListActivity list = open(com.cysarix.logistics.activity.RepairOrderListActivity.class);
        assertTrue(waitFor(() -> list.orderList.size() == 3));
        // The first order is passed as "data", and the add form fills in its device number from
        // it.
        Intent intent = new Intent().putExtra("data", list.orderList.get(0));
        AddOrderActivity add = Robolectric.buildActivity(AddOrderActivity.class, intent).setup().get();
        assertEquals("860001", add.deviceNumberEdit.getText().toString());
        type(add.descEdit, "进水阀漏水");
        type(add.cancelMethodEdit, "待换阀");
        add.timeText.performClick();
        // Picker months count from 0, so month index 0 shows as 01 when the stored start time is
        // formatted below.
        MarketTest.pickDateTime(add.dateDialog, add.timeDialog, 2027, 0, 5, 9, 30);
        pickPictures(() -> tap(add.pictureGridView.getChildAt(0)), picture("leak1.png"), picture("leak2.png"));
        click(add, "提交");
        assertTrue(waitFor(() -> "新增成功".equals(toastText())));
        assertTrue(add.isFinishing());
        String orders = post("https://laundry-service.example/api/merchant/machine_fault_list", "p_s_id", "101", "tk", "t13800000001", "status", "0", "page", "1", "search", "860001");
        assertTrue(orders.contains("进水阀漏水") && orders.contains("\"merchant_name\":\"阳光一店\""));
        // 工单列表照常刷新出这条记录，它存着两张照片
        click(list, "未处理");
        assertTrue(waitFor(() -> list.orderList.size() == 2));
        LogicOrderListBean.DataBean added = list.orderList.get(1);
        // start_time is in seconds; multiplying by 1000L gives milliseconds as a long, without int
        // overflow.
        assertEquals("2027-01-05 09:30", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(added.getStart_time() * 1000L));
        // saveurl holds a JSON array of URL strings, and Gson parses it with a TypeToken for
        // List<String>.
        List<String> photos = new Gson().fromJson(added.getSaveurl(), new TypeToken<List<String>>() { }.getType());
        assertEquals("picture leak2.png", fetch(photos.get(1)));
        assertEquals(2, photos.size());

        // The same form is submitted again with an unknown number. The failure toast is "新增失败"
        // followed by the backend's message.
        type(add.deviceNumberEdit, "999999");
        click(add, "提交");
        assertTrue(waitFor(() -> "新增失败no machine with this number".equals(toastText())));
    }

    @Test
    public void aNewPhotoReportShowsInTheListWithItsPhotos() throws Exception {
        signIn("13800000001", "1", "101");
        PictureReportActivity reports = open(PictureReportActivity.class);
        assertTrue(waitFor(() -> reports.pictureList.size() == 1));
        reports.submitButton.performClick();
        AddNewPictureActivity add = Robolectric.buildActivity(AddNewPictureActivity.class, shadowOf(reports).getNextStartedActivity()).setup().get();
        add.chooseNatureLayout.performClick();
        add.chooseDialog.findViewById(fjyj.merchant.R.id.apartment_text).performClick();
        type(add.merchantNameEdit, "吴记一店");
        type(add.deviceNameEdit, "三号洗衣机");
        settle();
        // 没有照片时后台拒收：表单留着，显示它的原因
        add.submitButton.performClick();
        assertTrue(waitFor(() -> "新增失败add a photo".equals(toastText())));
        assertTrue(!add.isFinishing());
        pickPictures(() -> tap(add.pictureGridView.getChildAt(0)), picture("front.png"), picture("back.png"));
        add.submitButton.performClick();
        // The method reference waits until the form finishes after the backend accepts it.
        assertTrue(waitFor(add::isFinishing));
        assertEquals("新增成功", toastText());

        // 回到列表按商户搜：新的上报带着两张照片
        type(reports.searchEditText, "吴记");
        reports.searchTextView.performClick();
        assertTrue(waitFor(() -> reports.pictureList.size() == 1 && "三号洗衣机".equals(reports.pictureList.get(0).getGoods_name())));
        settle();
        assertTrue(texts(reports.pictureRecyclerView).contains("吴记一店"));
        // Each report row has its own nested RecyclerView of photos; this takes the first row's.
        RecyclerView photos = reports.pictureRecyclerView.getChildAt(0).findViewById(fjyj.merchant.R.id.recyclerView);
        assertEquals(2, photos.getAdapter().getItemCount());
        assertEquals("picture back.png", fetch(((app.adapter.PictureAdapter2) photos.getAdapter()).imagePaths.get(1)));
        assertEquals(1, reports.pictureList.get(0).getIs_public());
    }

    /** 像 waitFor，但按真实时间等：这里 Thread.sleep 走的是沙箱的假时钟，后台线程来不及回来 */
    static boolean until(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // At most 50 rounds of 100 ms each, so about five seconds of real time, running settle
        // after each wait.
        for (int i = 0; i < 50 && !condition.call(); i++) {
            // The latch is never counted down, so await simply times out after 100 ms of real
            // time.
            new java.util.concurrent.CountDownLatch(1).await(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            settle();
        }
        // The condition is checked once more after the loop, so success on the last wait still
        // counts.
        return condition.call();
    }

    /** 选最新选择器弹窗的第 index 项并确定 */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = findWheel(dialog.getWindow().getDecorView());
        // setValue moves the wheel directly, without scrolling; the index must lie within the
        // picker's range.
        wheel.setValue(index);
        // The dialog's confirm button is found by its text and tapped to apply the choice.
        tap(find(dialog.getWindow().getDecorView(), "确定"));
        settle();
    }

    static NumberPicker findWheel(android.view.View v) {
        // Depth-first search that returns the first NumberPicker found, or null when there is
        // none.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = findWheel(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 直接问后台替身，看它现在存着什么 */
    static String post(String url, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // fields alternate name and value. An odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        // execute runs the call synchronously on the test thread, and the whole body is returned
        // as a string.
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }
}
