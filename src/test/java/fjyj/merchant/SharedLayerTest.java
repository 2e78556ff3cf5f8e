/*
 * Checks shared parts that sit below the screens: the AppContext login store, the forced exit when
 * a request finds no session, the plat table in UserDatabaseHelper, and PieChangeView drawing.
 * Each test builds its objects directly or with open and asserts on the resulting state.
 */
package fjyj.merchant;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.cysarix.common.bean.ServerFaultDataBean;
import com.cysarix.common.utils.PieChangeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import app.db.PieBean;
import app.db.UserDatabaseHelper;
import fiyj.merchant.activity.MainActivity;
import fiyj.merchant.activity.ResetPasswordActivity;
import session.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 共用层：登录信息存储、无会话时的强制退出（关闭所有界面）、本地数据库、图表绘制
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest extends AppTest {

    @Test
    public void sessionIsKeptAfterLoginAndCleared() {
        AppContext session = AppContext.getInstance();
        // The asserts tie arguments to getters: the second to getPsId, the fifth to roleKey, the
        // sixth to getToken and the last to getTk.
        session.saveLogin(true, "201", "13800000002", "http://img.example/a.png", "2", "tok", "商户", "123456", "ltok");
        assertEquals("201", session.getPsId());
        assertEquals("tok", session.getToken());
        assertEquals("ltok", session.getTk());
        assertEquals("2", session.getValue(session.roleKey, ""));
        assertTrue(session.getValue("is_login", false));

        // 一个请求发现没有会话：清除登录、关闭所有打开的界面
        MainActivity main = open(MainActivity.class);
        ResetPasswordActivity reset = open(ResetPasswordActivity.class);
        // Emptying the token and then calling showLoading on one screen triggers the no-session
        // path. Both open screens, not only the caller, must then finish.
        session.setValue(session.tokenKey, "");
        reset.showLoading();
        // The default of true means this assert passes only if is_login was written as false, not
        // merely removed.
        assertFalse(session.getValue("is_login", true));
        assertTrue(main.isFinishing());
        assertTrue(reset.isFinishing());
    }

    @Test
    public void localDatabaseSavesReadsAndClears() {
        UserDatabaseHelper db = new UserDatabaseHelper(RuntimeEnvironment.getApplication());
        ServerFaultDataBean.PlatBean plat = new ServerFaultDataBean.PlatBean();
        plat.id = 7;
        plat.name = "平台七";
        db.savePlats(Arrays.asList(plat));
        // Plat id 7 comes back as the string "7" from getMerchant_id, so the read side turns the
        // numeric id into text.
        assertEquals("平台七", db.getPlatNames().get(0).getMerchant_name());
        assertEquals("7", db.getPlatNames().get(0).getMerchant_id());
        // After clearAll the name list must be empty, so the plat table holds no rows.
        db.clearAll();
        assertTrue(db.getPlatNames().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pieChartDrawsItsSlices() {
        PieChangeView pie = new PieChangeView(RuntimeEnvironment.getApplication());
        pie.init();
        PieBean half = new PieBean();
        // An angel of 360 makes one slice cover the whole circle, so the centre pixel of the 200
        // by 200 view must be painted. NATIVE graphics mode is what gives real pixels to read.
        half.angel = 360;
        half.names = "已完成";
        half.color = Color.rgb(0, 160, 0);
        pie.pieBeans.add(half);
        // Layout comes before draw so the view has the 200 by 200 size the pie is drawn into.
        pie.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pie.draw(new Canvas(bitmap));
        assertNotEquals(0, bitmap.getPixel(100, 100));
    }
}
