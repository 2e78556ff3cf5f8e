/*
 * A Robolectric test for the device operation screen, reached from the service home through device
 * search. It checks a machine's number, state and washing options, that an option starts only
 * while the machine is idle, and that the repair, end and clean buttons each get their reply
 * toast. The state text ties the steps together: it moves from idle to the running option, becomes
 * free again after end, and reads the clean state after a refresh. press clicks a button by id and
 * waits for its toast.
 */
package fjyj.merchant;

import com.cysarix.server.Device_Search_Activity;
import com.cysarix.server.Device_setting_Activity;
import com.cysarix.server.ServerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;


import static fjyj.merchant.MerchantTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 设备操作（Device_setting_Activity）：洗衣选项、维修/结束/清洗按钮、工作中拒绝再启动 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h4000dp")
public class DeviceSettingTest extends AppTest {

    @Test
    public void optionsRunWhileIdleAndTheButtonsSendRepairEndAndClean() throws Exception {
        signIn("13800000004", "4", "401");
        click(open(ServerActivity.class), "设备查询");
        Device_Search_Activity search = ServerTest.follow(Device_Search_Activity.class);
        assertTrue(waitFor(() -> find(search.getWindow().getDecorView(), "一号洗衣机") != null));
        click(search, "一号洗衣机");
        Device_setting_Activity setting = ServerTest.follow(Device_setting_Activity.class);
        // The state text is filled in asynchronously, so the test polls for idle before reading
        // the other views.
        assertTrue(waitFor(() -> "idle".equals(setting.machineStateText.getText().toString())));
        assertEquals("设备编号：860001", setting.numberText.getText().toString());
        assertTrue(texts(shown(setting.serviceRecyclerView)).containsAll(Arrays.asList("标准洗", "快速洗")));

        // 空闲时启动一个选项；洗衣机工作中再点选项被拒
        click(setting, "快速洗");
        assertTrue(waitFor(() -> "command sent: 快速洗".equals(toastText())));
        click(setting, "标准洗");
        // The refused second option must leave the state text showing the first option.
        assertTrue(waitFor(() -> "洗衣机正在工作中".equals(toastText())));
        assertEquals("快速洗", setting.machineStateText.getText().toString());
        // 结束后又空闲，可以启动
        press(setting, R.id.layout_machine_endClean, "command sent: 结束");
        click(setting, "标准洗");
        assertTrue(waitFor(() -> "command sent: 标准洗".equals(toastText())));
        // 维修（12）与清洗（38）
        press(setting, R.id.layout_machine_repair, "command sent: 维修");
        press(setting, R.id.layout_machine_clean, "command sent: 清洗");
        // onRefresh is called by hand to reload the machine state after the clean command.
        setting.onRefresh(setting.refreshLayout);
        assertTrue(waitFor(() -> "清洗".equals(setting.machineStateText.getText().toString())));
    }

    /** 点操作按钮，等后台回复的提示 */
    static void press(Device_setting_Activity setting, int button, String reply) throws Exception {
        setting.findViewById(button).performClick();
        // The expected reply is the assert message, so a timeout names the toast that never came.
        assertTrue(reply, waitFor(() -> reply.equals(toastText())));
    }
}
