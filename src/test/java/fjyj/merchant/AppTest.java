package fjyj.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandIn;

import static org.junit.Assert.fail;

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
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // 设备在启动时创建清单里的 ContentProvider（Picasso 由它取得 Context）
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        settle();
        return controller.get();
    }

    /** 等后台线程的网络请求回到主线程，最多 10 秒 */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(i < 10 ? 20 : 100);
            } catch (InterruptedException e) {
                return;
            }
            if (!ShadowLooper.shadowMainLooper().isIdle()) continue;
            if (i > 12) break;
        }
        ShadowLooper.idleMainLooper();
    }

    /** 等到条件成立（后台线程的回调回到主线程），最多 10 秒 */
    public static boolean waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100 && !condition.call(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return condition.call();
    }

    /** 最近一条吐司的文字 */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        List<String> texts = toast == null ? new ArrayList<String>() : texts(toast.getView());
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** 界面（含最新对话框）上可见的文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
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

    /** 点击对话框或界面上写着 text 的控件 */
    public static void click(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (view == null) view = find(activity.getWindow().getDecorView(), text);
        if (view == null) fail("no view with text " + text);
        view.performClick();
        settle();
    }
}
