/*
 * Robolectric tests for AboutUsActivity, driven through the AppTest helpers: each test signs in,
 * opens the screen, waits for the server-supplied rows, then clicks by visible text. They check
 * the row texts, the call-permission flow for both answers, and the two chat rows that copy an id
 * to the clipboard and start an intent only once the matching package is installed.
 */
package fjyj.merchant;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import fiyj.merchant.activity.AboutUsActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 关于我们（AboutUsActivity）：列表、电话、QQ、微信 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTest {

    /**
     * Waits for the 客服电话 row because the rows arrive through a network callback after setup.
     */
    private AboutUsActivity about() throws Exception {
        signIn("13800000002", "2", "201");
        AboutUsActivity about = open(AboutUsActivity.class);
        assertTrue(waitFor(() -> find(about.getWindow().getDecorView(), "客服电话") != null));
        return about;
    }

    /** 系统权限框里用户的回答 */
    private static void answer(AboutUsActivity about, boolean allow) {
        // Reads back the request the activity made, checking its request code is 1 and that it
        // asked only for CALL_PHONE.
        ShadowActivity.PermissionsRequest request = shadowOf(about).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // Granting in the shadow application before the callback means a later permission check by
        // the activity also sees it granted.
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        int result = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Hands the answer to the activity the way the system would, with the same permissions
        // array.
        about.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{result});
        settle();
    }

    @Test
    public void listsTheEntriesFromTheServer() throws Exception {
        AboutUsActivity about = about();
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(Arrays.asList("关于我们", "自助洗衣服务平台",
                "客服电话", "400-000-0000", "客服QQ", "100000")));
        // Row 3 may lie outside the laid-out rows; scrolling to it and settling puts its views in
        // the tree where texts can find them.
        about.recyclerView.scrollToPosition(3);
        settle();
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(Arrays.asList("微信公众号", "laundry_news")));
    }

    @Test
    public void phoneRowAsksForTheCallPermissionAndDials() throws Exception {
        AboutUsActivity about = about();
        // Order of steps: explanation dialog, confirm, system permission answer, then a dialog
        // showing the number with a dial button.
        click(about, "客服电话");
        assertTrue(dialogTexts().contains("获取电话权限用于打开电话拨通客服热线"));
        click(about, "确认");
        answer(about, true);
        assertTrue(dialogTexts().contains("400-000-0000"));
        click(about, "拨打");
        Intent call = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial intent carries the number as a tel: URI.
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void refusedCallPermissionPointsToTheSettings() throws Exception {
        AboutUsActivity about = about();
        click(about, "客服电话");
        click(about, "确认");
        answer(about, false);
        assertTrue(dialogTexts().contains("您已拒绝了权限申请，请前往设置处打开权限"));
        // After a refusal, whatever activity was started next must not be a call.
        assertTrue(!Intent.ACTION_CALL.equals(shadowOf(about).getNextStartedActivity().getAction()));
    }

    @Test
    public void chatRowsCopyTheIdAndOpenTheApp() throws Exception {
        AboutUsActivity about = about();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        click(about, "客服QQ");
        // Before the package is installed the tap shows a not-found toast but still copies the id.
        assertEquals("没有找到QQ", toastText());
        assertEquals("100000", clipboard.getText().toString());

        // With the package installed, the same tap starts an activity whose data URI holds that
        // id.
        install("com.tencent.mobileqq");
        click(about, "客服QQ");
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=100000&version=1", shadowOf(about).getNextStartedActivity().getDataString());

        install("com.tencent.mm");
        click(about, "客服微信");
        assertEquals("laundry_service", clipboard.getText().toString());
        assertTrue(dialogTexts().contains("已复制微信号[laundry_service]，打开微信，搜索微信号后咨询"));
        // Confirming the dialog starts the named launcher activity of the installed package.
        click(about, "确定");
        assertEquals("com.tencent.mm.ui.LauncherUI", started());
    }

    /**
     * Registers a package name with the shadow package manager so the activity's installed check
     * finds it.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
