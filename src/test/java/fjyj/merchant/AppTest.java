/*
 * Shared Robolectric setup and helpers for the app's screen tests. StandIn.start runs once per
 * class and StandIn.reset before each test; each test then re-points Retrofit and ARouter at the
 * current sandbox, registers RouteRecorder and clears the click timestamp. Tests sign in, open
 * activities and call settle or waitFor so background network callbacks reach the main looper
 * before asserting. click, find, texts and tap drive the UI by visible text, searching the newest
 * dialog, then the newest popup, then the activity.
 */
package fjyj.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import session.AppContext;
import standin.StandIn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试共用的启动：后台替身、打开界面、等待网络回调、按文字点击
 */
public abstract class AppTest {

    @BeforeClass
    public static void startBackend() {
        StandIn.start();
    }

    @Before
    public void resetBackend() throws Exception {
        StandIn.reset();
        // 设备上 Retrofit 按虚拟机名认出 Android，把回调交给主线程；这里在它初始化时给出同样的名字
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading with initialize set to true runs Platform's static setup while the property
            // reads Dalvik; once the class is initialized in this class loader, later calls do not
            // repeat it.
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            // Restored in finally so other code sees the real VM name even if loading throws.
            System.setProperty("java.vm.name", vm);
        }
        // 设备在启动时创建清单里的 ContentProvider（Picasso 由它取得 Context）
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** ARouter 被要求打开的路径（角色首页不一定在构建里，打不开时也记下） */
    public static final List<String> routed = new ArrayList<>();
    /** 最近一次跳转；ARouter 在路由表里找到它时填上 destination */
    public static Postcard lastRoute;

    /** 记下每次 ARouter 跳转，然后照常跳转 */
    public static class RouteRecorder implements PretreatmentService {
        @Override
        public boolean onPretreatment(android.content.Context context, Postcard postcard) {
            // Records the path before navigation continues; returning true lets ARouter go on with
            // the jump.
            routed.add(postcard.getPath());
            lastRoute = postcard;
            return true;
        }

        @Override
        public void init(android.content.Context context) {
        }
    }

    /**
     * 同一沙箱里 ARouter 只初始化一次，留着第一个测试的 Application；每个测试像新进程一样让它用当前的
     * Application，登记 RouteRecorder，并清掉防连点的静态时间
     */
    @Before
    @SuppressWarnings("unchecked")
    public void resetApp() throws Exception {
        routed.clear();
        lastRoute = null;
        // ARouter keeps its context in a static field; pointing it at this test's Application
        // keeps jumps from using an earlier test's one.
        static_(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, RuntimeEnvironment.getApplication());
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The same meta goes into providersIndex under the PretreatmentService name and into
        // routes under its path, so a lookup by either key resolves to RouteRecorder.
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, RouteRecorder.class, "/apptest/routes", "apptest", null, -1, Integer.MIN_VALUE);
        ((Map<String, RouteMeta>) static_(warehouse, "providersIndex").get(null)).put(PretreatmentService.class.getName(), meta);
        ((Map<String, RouteMeta>) static_(warehouse, "routes").get(null)).put(meta.getPath(), meta);
        base.util.DateUtil.lastClickTime = -1000;
    }

    /**
     * Makes a declared, possibly private field reachable by reflection; callers pass null to get
     * and set because these fields are static.
     */
    private static Field static_(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** 已登录：存下 data.json 里该账号当前的登录信息（token t+手机号，login_token l+手机号） */
    public static void signIn(String phone, String role, String psId) {
        AppContext session = AppContext.getInstance();
        session.setValue(session.agreeKey, true);
        // Example: phone 13800000002 gives token t13800000002 and login token l13800000002; head
        // picture and name are stored empty.
        session.saveLogin(true, psId, phone, "", role, "t" + phone, "", "123456", "l" + phone);
    }

    /** 像用户点进输入框打字：输入框成为界面的焦点并写入文字 */
    public static void type(android.widget.EditText field, String text) {
        android.content.Context context = field.getContext();
        // A view's context can be a wrapper around the activity, so wrappers are unwrapped until
        // an Activity appears; if none does, focus is only requested on the field.
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        field.requestFocus();
        // Also records the field as the activity's current focus in its shadow, so getCurrentFocus
        // returns it.
        if (context instanceof Activity) shadowOf((Activity) context).setCurrentFocus(field);
        field.setText(text);
    }

    /** 只跳转过 path 一处；那个界面在构建里（路由表有它）时，启动的正是它 */
    public static void assertRoutedTo(String path) {
        // Exactly one route and it must be path; a list such as ["/a", path] fails.
        assertEquals(Collections.singletonList(path), routed);
        Class<?> destination = lastRoute.getDestination();
        // A route with no destination is not in the built route table, so only the recorded path
        // is checked.
        if (destination == null) return;
        // The last path segment must equal the destination's simple name, so "/main/HomeActivity"
        // expects a class named HomeActivity.
        assertEquals(path.substring(path.lastIndexOf('/') + 1), destination.getSimpleName());
        assertEquals(destination.getName(), started());
    }

    /** 最近启动的界面的类名 */
    public static String started() {
        // getNextStartedActivity takes the next recorded intent off the queue, so each call moves
        // on; null when none is left or the intent has no component.
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static <T extends Activity> T open(Class<T> type) {
        // setup takes the activity through create, start and resume and makes it visible; settle
        // then lets network callbacks land.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        settle();
        return controller.get();
    }

    public static <T extends Activity> T open(Class<T> type, android.content.Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** 等后台线程的网络请求回到主线程，最多 10 秒 */
    public static void settle() {
        // Example: with the looper idle the loop breaks at i = 13 after ten 20 ms sleeps and four
        // 100 ms sleeps, about 0.6 s; a looper that keeps getting work runs to the cap of 10×20 +
        // 90×100 ms, about 9.2 s.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(i < 10 ? 20 : 100);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and skips the final drain.
                return;
            }
            // Queued work means callbacks are still arriving, so reaching the minimum count is not
            // enough to stop.
            if (!ShadowLooper.shadowMainLooper().isIdle()) continue;
            if (i > 12) break;
        }
        // One last drain so work posted during the final sleep runs before returning.
        ShadowLooper.idleMainLooper();
    }

    /** 等到条件成立（后台线程的回调回到主线程），最多 10 秒 */
    public static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // The condition is checked before each sleep, so a true condition returns without waiting;
        // each round sleeps 100 ms of real time and advances the main looper by 100 ms.
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Checked once more after the loop, so false means it still failed after the last round.
        return condition.call();
    }

    /** 最近一条吐司的文字 */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = toast == null ? new ArrayList<String>() : texts(toast.getView());
        // The last text in the toast's view, or null when there is no toast or its view holds no
        // text.
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** 界面（含最新对话框）上可见的文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** 正显示的最新对话框上的文字 */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog gives an empty list rather than the texts of an older dialog.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<String>();
    }

    public static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped together with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView contributes its hint instead, so input fields show up by their
            // hint; empty in both ways adds nothing.
            String s = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint() == null ? "" : text.getHint());
            if (!s.isEmpty()) out.add(s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    public static View find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly and never the hint; the first match in depth-first child
        // order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** 点击对话框、弹出窗口或界面上写着 text 的控件 */
    public static void click(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Search order is the showing latest dialog, then the showing latest popup, then the
        // activity; the first place with a match is tapped.
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (view == null && popup != null && popup.isShowing()) view = find(popup.getContentView(), text);
        if (view == null) view = find(activity.getWindow().getDecorView(), text);
        // fail throws, so tap never receives a null view.
        if (view == null) fail("no view with text " + text);
        tap(view);
        settle();
    }

    /** 像手指点在 view 上：它自己不接点击时由所在的列表行或可点的上层接住，都不接就什么也不发生 */
    public static void tap(View view) {
        // Walks from the view toward the root, stopping at the first parent that is not a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // The parent check comes before the clickable check, so even a clickable view directly
            // inside an AdapterView goes through performItemClick.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                return;
            }
        }
    }

    /** 一个待上传的图片或文件（内容各不相同，可与后台存下的比对） */
    public static File picture(String name) throws IOException {
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        // The content "picture " + name differs per name, so stored uploads can be matched to
        // their files.
        Files.write(file.toPath(), ("picture " + name).getBytes(UTF_8));
        return file;
    }

    /** 点开相册（open），像用户在相册里选好这些图片：相册把原图和压缩后的路径交回界面 */
    public static void pickPictures(Runnable open, File... pictures) throws Exception {
        // 相册自带防连点（600 毫秒内只开一次，上次的时间记在静态字段里）：像隔了一会儿才点
        static_(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime").set(null, -60000L);
        // Clears selector state from earlier picks so the config read below is the one set up by
        // open.
        SelectorProviders.getInstance().reset();
        open.run();
        // open must start the selector activity; the result is then delivered straight to its
        // result listener rather than through that activity.
        assertEquals(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class.getName(), started());
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File picture : pictures) {
            LocalMedia media = LocalMedia.generateLocalMedia(picture.getPath(), "image/png");
            media.setRealPath(picture.getPath());
            // Real and compressed paths both point at the file, so whichever path the screen
            // uploads, the content is the one picture wrote.
            media.setCompressPath(picture.getPath());
            media.setCompressed(true);
            result.add(media);
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle();
    }

    /** 后台替身在这个地址上给出的文件内容 */
    public static String fetch(String url) throws IOException {
        // A blocking call on the calling thread; the whole response body is read as a string.
        return new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute().body().string();
    }
}
