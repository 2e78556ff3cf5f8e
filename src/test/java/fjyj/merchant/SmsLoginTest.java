/*
 * Walks through SMS code login on MainActivity. form waits for the picture captcha, then fills in
 * the phone and that captcha. sendCode clicks the get-code button, waits for the success toast and
 * types the last SMS sent to that phone. The tests then check each missing-input toast in order,
 * the wrong-code paths, routing by role, the popup for an account with several roles, and the
 * agreement pages. Captcha and SMS values come from StandIn by smsKey and by phone, so they are
 * read only after the requests that produce them.
 */
package fjyj.merchant;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import fiyj.merchant.activity.HtmlActivity;
import fiyj.merchant.activity.MainActivity;
import session.AppContext;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 短信验证码登录（MainActivity） */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends AppTest {

    /** 打开登录页，等图形验证码到来后填好手机号和图形验证码 */
    private MainActivity form(String phone) throws Exception {
        MainActivity main = open(MainActivity.class);
        // smsKey ties this form to its captcha, and reading it before the captcha arrives would
        // give null.
        assertTrue(waitFor(() -> StandIn.captcha(main.smsKey) != null));
        main.login_account.setText(phone);
        main.edit_yzm.setText(StandIn.captcha(main.smsKey));
        return main;
    }

    private void sendCode(MainActivity main) throws Exception {
        click(main, "获取验证码");
        assertTrue(waitFor(() -> "code sent".equals(toastText())));
        // The phone is read back from the field so the typed code belongs to the number the
        // request was sent for.
        main.login_pwd.setText(StandIn.lastSms(main.login_account.getText().toString()));
    }

    @Test
    public void getCodeNeedsPhoneAndCaptchaThenCountsDown() throws Exception {
        MainActivity main = open(MainActivity.class);
        assertTrue(waitFor(() -> StandIn.captcha(main.smsKey) != null));
        // Checks run in order, phone first and then the picture captcha. Each empty field stops
        // the request with its own toast before anything is sent.
        click(main, "获取验证码");
        assertEquals("请输入手机号", toastText());
        main.login_account.setText("13800000002");
        click(main, "获取验证码");
        assertEquals("请输入图形验证码", toastText());

        main.edit_yzm.setText(StandIn.captcha(main.smsKey));
        sendCode(main);
        // Once a code is sent, the button shows a countdown ending in the seconds unit instead of
        // its label.
        assertTrue(main.login_yzm.getText().toString().endsWith("秒"));
    }

    @Test
    public void wrongCaptchaSendsNoCode() throws Exception {
        MainActivity main = form("13800000002");
        main.edit_yzm.setText("x");
        click(main, "获取验证码");
        assertTrue(waitFor(() -> "wrong picture code".equals(toastText())));
        // A refused captcha leaves the button label unchanged, so no countdown started.
        assertEquals("获取验证码", main.login_yzm.getText().toString());
    }

    @Test
    public void loginNeedsCodeAndAgreementThenStoresTheSessionAndRoutesByRole() throws Exception {
        MainActivity main = form("13800000002");
        // Login checks the SMS code before the agreement box. With no code it shows the code
        // prompt; with a code but the box unchecked, it shows the agreement prompt.
        click(main, "登录");
        assertEquals("请输入验证码", toastText());
        sendCode(main);
        click(main, "登录");
        assertEquals("登录/注册前请先阅读并同意相关协议", toastText());

        main.check_select.setChecked(true);
        click(main, "登录");
        assertTrue(waitFor(main::isFinishing));
        AppContext session = AppContext.getInstance();
        assertTrue(session.getValue("is_login", false));
        assertEquals("201", session.getPsId());
        assertEquals("2", session.getValue(session.roleKey, ""));
        assertTrue(session.getToken().length() > 0);
        // Role 2 routes to the merchant home path.
        assertRoutedTo("/mtest/MerchantActivity");
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        MainActivity main = form("13800000002");
        sendCode(main);
        // Appending a digit makes the typed code differ from the one sent, so login is refused and
        // no session is stored.
        main.login_pwd.append("0");
        main.check_select.setChecked(true);
        click(main, "登录");
        assertTrue(waitFor(() -> "wrong SMS code".equals(toastText())));
        assertTrue(!main.isFinishing() && !AppContext.getInstance().getValue("is_login", false));
    }

    @Test
    public void severalRolesArePickedFromThePopup() throws Exception {
        // This number has three roles, so login shows a popup listing them instead of finishing.
        // The pick then sets the id, which is 402 for the service role.
        MainActivity main = form("13800000009");
        sendCode(main);
        main.check_select.setChecked(true);
        click(main, "登录");
        assertTrue(waitFor(() -> main.popupWindow != null && main.popupWindow.isShowing()));
        assertEquals(Arrays.asList("商户(校园洗衣房)", "服务(校园服务站)", "市场(校园市场部)"), texts(main.popupWindow.getContentView()));

        click(main, "服务(校园服务站)");
        assertTrue(waitFor(main::isFinishing));
        assertEquals("402", AppContext.getInstance().getPsId());
        assertRoutedTo("/test3/ServerActivity");
    }

    @Test
    public void agreementAndPrivacyOpenAsPages() {
        MainActivity main = open(MainActivity.class);
        click(main, "《服务协议》");
        Intent agreement = shadowOf(main).getNextStartedActivity();
        // Under Robolectric, SystemClock.sleep advances the test clock one second between the two
        // clicks.
        android.os.SystemClock.sleep(1000);
        click(main, "《隐私政策》");
        Intent privacy = shadowOf(main).getNextStartedActivity();
        // Both links start HtmlActivity, and the sign extra tells them apart.
        assertEquals("agreement", agreement.getStringExtra("sign"));
        assertEquals("privacy", privacy.getStringExtra("sign"));

        HtmlActivity page = Robolectric.buildActivity(HtmlActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The page text goes into the WebView as data rather than from a URL, so the shadow's last
        // loadDataWithBaseURL call is checked.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }
}
