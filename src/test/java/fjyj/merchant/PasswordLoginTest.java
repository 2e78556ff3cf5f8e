/*
 * Robolectric tests of password login and password reset. passwordForm opens the start screen,
 * follows its 密码登录 button to vc_pass and ticks the agreement box, so each test begins from the
 * same form. login types a phone and password and presses 登录. Success is checked through the
 * stored session and the route taken for the role; failure is checked by a toast and an empty
 * route list.
 */
package fjyj.merchant;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import fiyj.merchant.activity.MainActivity;
import fiyj.merchant.activity.vc_pass;
import fiyj.merchant.activity.vc_wjmm;
import session.AppContext;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 密码登录（vc_pass，由“密码登录”打开）与忘记密码（vc_wjmm） */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest extends AppTest {

    /**
     * The started intent is checked to point at vc_pass and then used to build it, so the form
     * sees the same extras a real click would give it.
     */
    private vc_pass passwordForm() {
        MainActivity main = open(MainActivity.class);
        click(main, "密码登录");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(vc_pass.class.getName(), next.getComponent().getClassName());
        vc_pass form = Robolectric.buildActivity(vc_pass.class, next).setup().get();
        // The agreement is ticked here, so only the test about it has to untick it.
        form.agreeCheck.setChecked(true);
        return form;
    }

    private void login(vc_pass form, String phone, String password) {
        type(form.accountInput, phone);
        type(form.passwordInput, password);
        click(form, "登录");
    }

    @Test
    public void missingPhonePasswordOrAgreementIsRefused() {
        vc_pass form = passwordForm();
        form.agreeCheck.setChecked(false);
        click(form, "登录");
        assertEquals("请输入手机号！", toastText());
        type(form.accountInput, "13800000001");
        click(form, "登录");
        assertEquals("请输入密码！", toastText());
        type(form.passwordInput, "123456");
        click(form, "登录");
        assertEquals("登录/注册前请先阅读并同意相关协议", toastText());
        assertTrue(routed.isEmpty());
    }

    @Test
    public void passwordLoginStoresTheSessionAndRoutesByRole() throws Exception {
        login(passwordForm(), "13800000001", "123456");
        // A role-1 login stores psId 101 and role 1 and routes to the logistics home.
        assertTrue(waitFor(() -> AppContext.getInstance().getValue("is_login", false)));
        AppContext session = AppContext.getInstance();
        assertEquals("101", session.getPsId());
        assertEquals("1", session.getValue(session.roleKey, ""));
        assertRoutedTo("/test2/LogicMainActivity");
    }

    @Test
    public void marketAccountOpensTheMarketHome() throws Exception {
        login(passwordForm(), "13800000010", "123456");
        assertTrue(waitFor(() -> AppContext.getInstance().getValue("is_login", false)));
        // Role 10 routes to the market home.
        assertEquals("10", AppContext.getInstance().getValue(AppContext.getInstance().roleKey, ""));
        assertRoutedTo("/test4/MarketMainActivity");
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        vc_pass form = passwordForm();
        login(form, "13800000001", "654321");
        // A rejected login shows the server's message as is, leaves is_login false and routes
        // nowhere.
        assertTrue(waitFor(() -> "wrong phone or password".equals(toastText())));
        assertTrue(!AppContext.getInstance().getValue("is_login", false) && routed.isEmpty());
    }

    @Test
    public void severalRolesArePickedFromTheList() throws Exception {
        vc_pass form = passwordForm();
        login(form, "13800000009", "123456");
        // An account with three roles first fills the role list; choosing one by its label
        // finishes login with that role's psId, 1102, and its home.
        assertTrue(waitFor(() -> form.listData.size() == 3));
        click(form, "市场(校园市场部)");
        assertTrue(waitFor(() -> AppContext.getInstance().getValue("is_login", false)));
        assertEquals("1102", AppContext.getInstance().getPsId());
        assertRoutedTo("/test4/MarketMainActivity");
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() throws Exception {
        vc_pass form = passwordForm();
        // A partial phone is left in the login form so the test can see it replaced when the reset
        // screen returns.
        form.accountInput.setText("138");
        click(form, "忘记密码");
        vc_wjmm reset = Robolectric.buildActivity(vc_wjmm.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // The captcha key is loaded asynchronously; the captcha answer can only be computed once
        // it is present.
        assertTrue(waitFor(() -> reset.captchaKey != null));
        reset.phoneInput.setText("13800000005");
        reset.captchaInput.setText(StandIn.captcha(reset.captchaKey));
        click(reset, "获取验证码");
        assertTrue(waitFor(() -> "code sent".equals(toastText())));
        // The SMS code is read back for the same phone after the send was confirmed.
        reset.codeInput.setText(StandIn.lastSms("13800000005"));
        reset.newPass1Input.setText("654321");
        reset.newPass2Input.setText("654321");
        click(reset, "完成");
        assertTrue(waitFor(() -> dialogTexts().contains("password changed, please log in")));
        click(reset, "确认");
        // Confirming the success dialog closes the reset screen and puts the reset phone into the
        // login form.
        assertTrue(reset.isFinishing());
        assertEquals("13800000005", form.accountInput.getText().toString());

        // The new password then logs in, and this account routes to the factory home.
        login(form, "13800000005", "654321");
        assertTrue(waitFor(() -> AppContext.getInstance().getValue("is_login", false)));
        assertRoutedTo("/test7/FactoryMainActivity");
    }

    @Test
    public void forgottenPasswordWithDifferingPasswordsIsRefused() throws Exception {
        vc_wjmm reset = open(vc_wjmm.class);
        assertTrue(waitFor(() -> reset.captchaKey != null));
        reset.phoneInput.setText("13800000005");
        reset.captchaInput.setText(StandIn.captcha(reset.captchaKey));
        click(reset, "获取验证码");
        assertTrue(waitFor(() -> "code sent".equals(toastText())));
        reset.codeInput.setText(StandIn.lastSms("13800000005"));
        reset.newPass1Input.setText("654321");
        reset.newPass2Input.setText("654322");
        click(reset, "完成");
        // Two different new passwords are refused with a toast after the SMS step, and the screen
        // stays open.
        assertTrue(waitFor(() -> "the two passwords differ".equals(toastText())));
        assertTrue(!reset.isFinishing());
    }
}
