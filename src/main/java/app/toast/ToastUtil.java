/*
 * Static helpers built around an application context stored by init. Toasts are created through
 * newToast and then configured by setting their text and image fields. Network access returns the
 * xUtils HttpManager, and permission checks and requests pass straight to EasyPermissions. init
 * must run before any toast method, since every toast is built with the stored context.
 */
package app.toast;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.xutils.HttpManager;
import org.xutils.x;

import java.util.Collection;

import app.toast.style.ImageToast;
import app.toast.style.TextToast;
import fjyj.merchant.R;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 吐司、xUtils 网络入口和权限请求的工具类，由 Application 启动时 init
 */
public class ToastUtil {

    public static Context context;

    public static void init(Context appContext) {
        // Keeping the application context rather than the caller's avoids holding an activity in a
        // static field.
        context = appContext.getApplicationContext();
    }

    /** 文字吐司 */
    public static TextToast makeText(String text) {
        TextToast toast = new TextToast(newToast(), context);
        toast.text = text;
        return toast;
    }

    /** Toast 只能在有 Looper 的线程上创建：别的线程上先不建，由 BaseToast 在主线程上建好再显示 */
    static Toast newToast() {
        // The check compares Loopers, so a background thread that has its own Looper still gets
        // null.
        return Looper.myLooper() == Looper.getMainLooper() ? new Toast(context) : null;
    }

    /**
     * Every method from here to makeNotice is another name for makeText and builds its toast the
     * same way.
     */
    public static TextToast make(String text) {
        return makeText(text);
    }

    public static TextToast makeToast(String text) {
        return makeText(text);
    }

    public static TextToast toast(String text) {
        return makeText(text);
    }

    public static TextToast info(String text) {
        return makeText(text);
    }

    public static TextToast normal(String text) {
        return makeText(text);
    }

    public static TextToast hint(String text) {
        return makeText(text);
    }

    public static TextToast message(String text) {
        return makeText(text);
    }

    public static TextToast success(String text) {
        return makeText(text);
    }

    public static TextToast show(String text) {
        return makeText(text);
    }

    public static TextToast makeNotice(String text) {
        return makeText(text);
    }

    /** 带图片的吐司 */
    public static ImageToast makeImage(String text) {
        ImageToast toast = new ImageToast(newToast(), context);
        toast.text = text;
        return toast;
    }

    /**
     * Both of these are other names for makeImage.
     */
    public static ImageToast makeImageToast(String text) {
        return makeImage(text);
    }

    public static ImageToast imageToast(String text) {
        return makeImage(text);
    }

    /** 错误提示：带错误图标的吐司 */
    public static ImageToast error(String text) {
        ImageToast toast = makeImage(text);
        // Only the image resource differs from makeImage; the text is set the same way.
        toast.imageRes = R.mipmap.xtoast_error;
        return toast;
    }

    /**
     * This and the next three methods all return x.http(), the xUtils HttpManager.
     */
    public static HttpManager http() {
        return x.http();
    }

    public static HttpManager getHttpClient() {
        return x.http();
    }

    public static HttpManager httpClient() {
        return x.http();
    }

    public static HttpManager getHttpManager() {
        return x.http();
    }

    /**
     * The permission helpers below pass their arguments unchanged to EasyPermissions.
     */
    public static boolean hasPermissions(Context context, String[] perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void requestPermissions(Activity host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void requestPermissions(Fragment host, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void requestPermission(Activity host, String rationale, int requestCode, String[] perms) {
        EasyPermissions.requestPermissions(host, rationale, requestCode, perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public static String join(Collection<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            // The separator goes before every item but the first, so [a, b, c] with ", " gives "a,
            // b, c", and an empty collection gives "". Because the test is on the builder's
            // length, a leading item that prints as an empty string gets no separator after it.
            if (builder.length() > 0) builder.append(separator);
            builder.append(item);
        }
        return builder.toString();
    }
}
