package fjyj.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.widget.NumberPicker;

import com.cysarix.logistics.fragment.vc_sbxx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 后勤（角色 1）：设备迁移与迁移记录 */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest extends AppTest {

    @Test
    public void movingAMachineChangesItsShopAndLeavesARecord() throws Exception {
        signIn("13800000001", "1", "101");
        HashMap<String, String> dic = new HashMap<>();
        dic.put("goods_id", "5001");
        vc_sbxx info = Robolectric.buildActivity(vc_sbxx.class, new Intent().putExtra("dic", dic)).setup().get();
        assertTrue(waitFor(() -> info.areaList.size() == 3));
        assertEquals("一号洗衣机", info.deviceNameEdit.getText().toString());
        assertEquals("阳光一店", info.merchantView.getText().toString());
        assertEquals("洗衣机", info.deviceTypeView.getText().toString());
        info.findViewById(fjyj.merchant.R.id.vc_sbxx_szshRel).performClick();
        pick(2);
        assertEquals("吴记一店", info.merchantView.getText().toString());
        info.findViewById(fjyj.merchant.R.id.vc_sbxx_bc).performClick();
        assertTrue(waitFor(() -> dialogTexts().contains("machine moved")));
        click(info, "确认");
        assertTrue(info.isFinishing());

        String moves = post("https://laundry-service.example/api/merchant/machine_move_recode", "p_s_id", "101", "tk", "t13800000001", "search", "", "page", "1");
        assertTrue(moves.indexOf("\"device_merchant_name\":\"吴记一店\"") < moves.indexOf("\"device_merchant_name\":\"阳光一店\""));
        assertTrue(moves.contains("\"device_old_merchant_name\":\"阳光一店\""));
    }

    /** 选最新选择器弹窗的第 index 项并确定 */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker wheel = findWheel(dialog.getWindow().getDecorView());
        wheel.setValue(index);
        tap(find(dialog.getWindow().getDecorView(), "确定"));
        settle();
    }

    static NumberPicker findWheel(android.view.View v) {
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
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return new OkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    static String startedFrom(android.app.Activity activity) {
        Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? started() : intent.getComponent().getClassName();
    }
}
