/*
 * Covers the account and security screen: password change, account deletion, the permission
 * settings page and the complaint screen. changePassword signs in, opens SecurityActivity, follows
 * the change-password entry, and builds ResetPasswordActivity from the started intent; submit
 * fills the three fields and presses submit. After a successful change or a deletion, the tests
 * expect the is_login flag cleared and the login screen started.
 */
package fjyj.merchant;

import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fiyj.merchant.activity.ComplainActivity;
import fiyj.merchant.activity.LoginActivity;
import fiyj.merchant.activity.ResetPasswordActivity;
import fiyj.merchant.activity.SecurityActivity;
import fiyj.merchant.activity.vc_pass;
import session.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 账户与安全（SecurityActivity）：修改密码、注销账号、权限设置、投诉 */
@RunWith(RobolectricTestRunner.class)
public class SecurityTest extends AppTest {

    private ResetPasswordActivity changePassword() {
        signIn("13800000003", "3", "301");
        SecurityActivity security = open(SecurityActivity.class);
        click(security, "修改密码");
        Intent next = shadowOf(security).getNextStartedActivity();
        // The button must start the password screen itself, checked by class name before it is
        // built.
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
    }

    /**
     * Fields are filled in old, new, confirm order before submitting, so each call replaces what
     * the last one typed.
     */
    private void submit(ResetPasswordActivity screen, String old, String password, String again) {
        screen.oldPasswordEdit.setText(old);
        screen.newPasswordEdit.setText(password);
        screen.confirmPasswordEdit.setText(again);
        click(screen, "提交");
    }

    @Test
    public void changePasswordRefusesEmptyAndDifferingFields() throws Exception {
        ResetPasswordActivity screen = changePassword();
        // Each bad form stops with one toast, and the checks run in order: old password empty, new
        // password empty, confirmation different.
        submit(screen, "", "654321", "654321");
        assertEquals("请输入旧密码", toastText());
        submit(screen, "123456", "", "");
        assertEquals("新密码不能为空", toastText());
        submit(screen, "123456", "654321", "654322");
        assertEquals("新密码确认有误，请重新输入", toastText());
        // A well-formed form with a wrong old password reaches the server, and its message shows
        // as the toast while the session stays logged in.
        submit(screen, "111111", "654321", "654321");
        assertTrue(waitFor(() -> "old password is wrong".equals(toastText())));
        assertTrue(AppContext.getInstance().getValue("is_login", false));
    }

    @Test
    public void changedPasswordLogsOutAndTheNewOneWorks() throws Exception {
        ResetPasswordActivity screen = changePassword();
        submit(screen, "123456", "654321", "654321");
        // A successful change shows the server's message, closes the screen, clears is_login and
        // starts the login screen.
        assertTrue(waitFor(() -> "password changed, please log in again".equals(toastText())));
        assertTrue(screen.isFinishing() && !AppContext.getInstance().getValue("is_login", false));
        assertEquals(LoginActivity.class.getName(), started());

        // The password login form is opened directly to prove the new password works.
        vc_pass form = open(vc_pass.class);
        type(form.accountInput, "13800000003");
        type(form.passwordInput, "654321");
        // The agreement box is checked before the login click.
        form.agreeCheck.setChecked(true);
        click(form, "登录");
        assertTrue(waitFor(() -> AppContext.getInstance().getValue("is_login", false)));
    }

    @Test
    public void deleteAccountAsksTwiceThenLogsOut() throws Exception {
        signIn("13800000003", "3", "301");
        SecurityActivity security = open(SecurityActivity.class);
        click(security, "注销账号");
        // Deletion needs two confirmations, each a separate dialog answered with the confirm
        // button.
        assertTrue(dialogTexts().contains("确认是注销此账户吗？"));
        click(security, "确定");
        assertTrue(dialogTexts().contains("请再次确认删除用户"));
        click(security, "确定");
        // After the server confirms the deletion, the screen closes, is_login is cleared and the
        // login screen starts.
        assertTrue(waitFor(() -> "删除用户成功".equals(toastText())));
        assertTrue(security.isFinishing() && !AppContext.getInstance().getValue("is_login", false));
        assertEquals(LoginActivity.class.getName(), started());
    }

    @Test
    public void permissionPageAndComplaintScreenOpen() {
        signIn("13800000003", "3", "301");
        SecurityActivity security = open(SecurityActivity.class);
        click(security, "隐私设置");
        Intent settings = shadowOf(security).getNextStartedActivity();
        // The privacy entry opens the system's app details page for this app's own package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + security.getPackageName(), settings.getDataString());

        click(security, "投诉");
        Intent complain = shadowOf(security).getNextStartedActivity();
        assertEquals(ComplainActivity.class.getName(), complain.getComponent().getClassName());
        ComplainActivity screen = Robolectric.buildActivity(ComplainActivity.class, complain).setup().get();
        // The complaint screen is built from the started intent and must show its title text.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("投诉"));
    }
}
