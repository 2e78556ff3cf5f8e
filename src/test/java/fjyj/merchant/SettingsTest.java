/*
 * Drives SettingActivity and LoginActivity through the inherited AppTest helpers. Each test signs
 * in with a phone number, a role code and an id, opens a screen, clicks by visible text, and then
 * checks the AppContext singleton and the screen started next. Every test depends on the session
 * that signIn leaves behind, so the steps must run in the order sign in, open, click. One test
 * points the standin.data system property at an edited data file and restores the property in
 * finally, so later tests read the original data again.
 */
package fjyj.merchant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import fiyj.merchant.activity.LoginActivity;
import fiyj.merchant.activity.MainActivity;
import fiyj.merchant.activity.SettingActivity;
import session.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 设置（SettingActivity）：切换身份、检查更新、退出登录；重新打开应用时的登录状态 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    @Test
    public void switchIdentityLogsInAsTheChosenRole() throws Exception {
        // This account has several roles and starts as role 2 with id 202. The settings list shows
        // three identities, and the switch is expected to end with id 402 and role 4.
        signIn("13800000009", "2", "202");
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(waitFor(() -> settings.serviceList.size() == 3));
        assertEquals("商户(吴多角色)", settings.nameTypeText.getText().toString());

        // The toggle must be clicked first because the target role is picked from the list it
        // reveals, and a confirmation dialog still comes before any switch happens.
        settings.toggleLayout.performClick();
        settle();
        click(settings, "服务(吴多角色)");
        assertTrue(dialogTexts().contains("是否切换身份"));
        click(settings, "确定");
        // Switching finishes the settings screen and rewrites the session, so id 402 and role 4
        // now route to the service home instead of the merchant one.
        assertTrue(waitFor(settings::isFinishing));
        AppContext session = AppContext.getInstance();
        assertEquals("402", session.getPsId());
        assertEquals("4", session.getValue(session.roleKey, ""));
        assertRoutedTo("/test3/ServerActivity");
    }

    @Test
    public void updateCheckGetsTheLatestVersion() throws Exception {
        signIn("13800000002", "2", "201");
        SettingActivity settings = open(SettingActivity.class);
        settings.updateLayout.performClick();
        // When the stored version is not newer than the installed build, the check only shows a
        // toast and opens no dialog.
        assertTrue(waitFor(() -> "已是最新版本".equals(toastText())));
    }

    @Test
    public void updateCheckOffersANewerVersionFromTheAppMarket() throws Exception {
        // 后台数据里的版本号改成比本机新一号
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // The old property value is kept so finally can put it back. When it is null, the default
        // data file is read and later cleared again.
        String file = System.getProperty("standin.data");
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get(file == null ? "stubs/data.json" : file)), "UTF-8")).getAsJsonObject();
        // If getAppVersionCode returns 5, the stored version becomes "6", one above the installed
        // build, and that is what makes the check offer an update.
        data.getAsJsonObject("app_version").addProperty("version", String.valueOf(base.util.DateUtil.getAppVersionCode(app) + 1));
        // The edited data goes to a temporary copy instead of the shared file, and deleteOnExit
        // removes the copy when the JVM ends.
        java.io.File newer = java.io.File.createTempFile("data", ".json");
        newer.deleteOnExit();
        java.nio.file.Files.write(newer.toPath(), data.toString().getBytes("UTF-8"));
        System.setProperty("standin.data", newer.getPath());
        // reset runs only after the property points at the edited file, because the test expects
        // the newer version to be served on the next check.
        standin.StandIn.reset();
        try {
            signIn("13800000002", "2", "201");
            SettingActivity settings = open(SettingActivity.class);
            settings.updateLayout.performClick();
            assertTrue(waitFor(() -> dialogTexts().contains("检测到新版本，是否更新")));
            click(settings, "确定");
            // Confirming asks to start an activity whose data URI is this package's page in the
            // app market. The test reads that request from the Robolectric shadow instead of
            // launching it.
            android.content.Intent market = org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals("market://details?id=" + app.getPackageName(), market.getDataString());
        } finally {
            if (file == null) System.clearProperty("standin.data");
            else System.setProperty("standin.data", file);
        }
    }

    @Test
    public void logOutClearsTheLoginAndShowsTheLoginForm() throws Exception {
        signIn("13800000002", "2", "201");
        SettingActivity settings = open(SettingActivity.class);
        click(settings, "退出登录");
        assertTrue(dialogTexts().contains("退出当前账号"));
        click(settings, "确定");
        // Unlike the role switch, finishing is checked right after the click with no wait, and
        // is_login must then read false.
        assertTrue(settings.isFinishing());
        assertTrue(!AppContext.getInstance().getValue("is_login", false));
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void reopeningWhenLoggedInGoesToTheRoleHome() {
        signIn("13800000002", "2", "201");
        LoginActivity start = open(LoginActivity.class);
        // Opening the login screen while signed in finishes it at once and routes role 2 to the
        // merchant home.
        assertTrue(start.isFinishing());
        assertRoutedTo("/mtest/MerchantActivity");
    }

    @Test
    public void sessionTheServerNoLongerAcceptsLogsOut() throws Exception {
        signIn("13800000002", "2", "201");
        AppContext session = AppContext.getInstance();
        // Overwriting both token and session with "old" makes the session invalid when
        // SettingActivity loads. The other-device dialog must then appear, and confirming it logs
        // out the same way as the explicit log-out.
        session.setValue(session.tokenKey, "old");
        session.setValue(session.sessionKey, "old");
        SettingActivity settings = open(SettingActivity.class);
        assertTrue(waitFor(() -> String.join("", dialogTexts()).contains("此账号已在别的设备登陆")));
        click(settings, "确定");
        assertTrue(settings.isFinishing());
        assertTrue(!session.getValue("is_login", false));
        assertEquals(MainActivity.class.getName(), started());
    }
}
