package fjyj.merchant;

import com.cysarix.module_controller.activity.ManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** 管理员首页（ManageActivity）：客服管理的三个入口打开服务的界面 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h4000dp")
public class ControllerTest extends AppTest {

    @Test
    public void serviceMenuOpensTheServerScreens() throws Exception {
        signIn("13800000003", "3", "301");
        ManageActivity home = open(ManageActivity.class);
        String[][] entries = {{"订单查询", "/item7/SearchOrderActivity"}, {"故障管理", "/item8/RepairMainActivity"},
                {"设备查询", "/item9/Device_Search_Activity"}};
        for (String[] entry : entries) {
            routed.clear();
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            click(home, entry[0]);
            assertRoutedTo(entry[1]);
        }
    }
}
