/*
 * Robolectric test of moving a device as the logistics account, role 1. The flow runs through
 * device management, the move tab, the device form found by QR code and the saved move. It then
 * opens the move record list and one record's detail. ServerTest.follow builds each next activity
 * from the one the previous step started, so the steps must run in this order.
 */
package fjyj.merchant;

import com.cysarix.logistics.activity.DeviceControllActivity;
import com.cysarix.logistics.activity.DeviceMoveDetailActivity;
import com.cysarix.logistics.activity.DeviceMoveRecordActivity;
import com.cysarix.logistics.activity.LogicMainActivity;
import com.cysarix.logistics.fragment.vc_sbxx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.bind.DeviceMoveFragment;

import static fjyj.merchant.MerchantTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 后勤（角色 1）：迁移一台设备（换二维码），迁移记录的一行打开它的详情 */
@RunWith(RobolectricTestRunner.class)
public class MoveRecordTest extends AppTest {

    @Test
    public void aMoveRecordOpensItsDetailWithTheNewQrCode() throws Exception {
        signIn("13800000001", "1", "101");
        click(open(LogicMainActivity.class), "设备管理");
        DeviceControllActivity control = ServerTest.follow(DeviceControllActivity.class);
        // Tapping the move tab and settling makes the second fragment, the move fragment, the one
        // the code input belongs to.
        control.findViewById(R.id.move_tab_linner).performClick();
        settle();
        DeviceMoveFragment move = (DeviceMoveFragment) control.fragments.get(1);
        type(move.codeInput, "QR5001");
        move.queryButton.performClick();
        vc_sbxx form = ServerTest.follow(vc_sbxx.class);
        // The form is usable only once its three area entries have loaded; the merchant selector
        // is then opened and entry 2 picked.
        assertTrue(waitFor(() -> form.areaList.size() == 3));
        form.findViewById(R.id.vc_sbxx_szshRel).performClick();
        LogisticsTest.pick(2);
        type(form.qrCodeEdit, "QR7001");
        form.findViewById(R.id.vc_sbxx_bc).performClick();
        // Saving with the new code QR7001 succeeds when the server's message appears in a dialog.
        assertTrue(waitFor(() -> dialogTexts().contains("machine moved")));

        move.recordLayout.performClick();
        DeviceMoveRecordActivity records = ServerTest.follow(DeviceMoveRecordActivity.class);
        // The record list holds two moves; the row for the new shop opens this move's detail.
        assertTrue(waitFor(() -> records.records.size() == 2));
        tap(find(shown(records.recyclerView), "吴记一店"));
        DeviceMoveDetailActivity detail = ServerTest.follow(DeviceMoveDetailActivity.class);
        assertTrue(waitFor(() -> "吴记一店".equals(detail.newMerchantView.getText().toString())));
        assertEquals("阳光一店", detail.oldMerchantView.getText().toString());
        assertEquals("一号洗衣机", detail.goodsNameView.getText().toString());
        assertEquals("860001", detail.deviceNumberView.getText().toString());
        // The code typed as QR7001 is expected back as 7001 in the detail.
        assertEquals("7001", detail.qrCodeView.getText().toString());
        assertEquals("王后勤", detail.movePersonView.getText().toString());
    }
}
