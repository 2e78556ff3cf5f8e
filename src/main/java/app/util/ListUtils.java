/*
 * Static shortcuts for building request parameters from the session and from input fields, adding
 * RecyclerView spacing, sizing dialog windows, and small string and list helpers. Several methods
 * are just other names that forward unchanged to the method above them.
 */
package app.util;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.common.utils.RecyclerViewSpacesItemDecoration;

import org.xutils.http.RequestParams;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import session.AppContext;

/**
 * 常用小片段：请求参数、输入框文本、列表间距、弹框窗口、字符串拼接
 */
public class ListUtils {

    // 加入登录信息：psIdKey=p_s_id，tkKey=tk
    public static void addParam(RequestParams params, String psIdKey, String tkKey) {
        // Both values are read from the AppContext singleton at call time, so the request carries
        // whatever session is current when it is built.
        params.addBodyParameter(psIdKey, AppContext.getInstance().getPsId());
        params.addBodyParameter(tkKey, AppContext.getInstance().getTk());
    }

    public static void addSessionParams(RequestParams params, String psIdKey, String tkKey) { addParam(params, psIdKey, tkKey); }

    public static void addTextParam(EditText editText, RequestParams params, String key) {
        // The text is added as typed, without trimming, so an empty field adds an empty string.
        params.addBodyParameter(key, getText(editText));
    }

    public static void addField(EditText editText, FormBody.Builder builder, String key) {
        builder.add(key, getText(editText));
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static boolean textEquals(EditText editText, String text) {
        // Compares the field's full text, so surrounding spaces count, and a null text gives
        // false.
        return getText(editText).equals(text);
    }

    public static boolean isTextEqual(EditText editText, String text) { return textEquals(editText, text); }

    // 按 map 中的 top/bottom/left/right_decoration 给列表加间距
    @SuppressWarnings("unchecked")
    public static void addDecoration(Map map, RecyclerView recyclerView) {
        // The raw map is copied into a HashMap<String, Integer> without any type check, so its
        // values must already be Integers under the key names the decoration reads.
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(new HashMap<String, Integer>(map)));
    }

    public static void setDecoration(Map map, RecyclerView recyclerView) { addDecoration(map, recyclerView); }

    public static void applyDecorations(Map map, RecyclerView recyclerView) { addDecoration(map, recyclerView); }

    public static void addItemDecoration(Map map, RecyclerView recyclerView) { addDecoration(map, recyclerView); }

    public static void setDialogWindow(Dialog dialog, int width, int height, int gravity) {
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // setAttributes is what makes the changed width and height take effect. The values may be
        // pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
        window.setAttributes(params);
    }

    public static void setWindowLayout(Dialog dialog, int width, int height, int gravity) { setDialogWindow(dialog, width, height, gravity); }

    public static void setDialogLayout(Dialog dialog, int width, int height, int gravity) { setDialogWindow(dialog, width, height, gravity); }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) { return newBuilder(start); }

    public static String concat(String a, String b) {
        // Plain concatenation, so a null argument appears as "null".
        return a + b;
    }

    // 追加 a+b 与分隔符，如 (0, 1, sb, "/") 追加 "1/"
    public static void appendSum(int a, int b, StringBuilder builder, String separator) {
        // The sum is computed in int before appending, so on overflow it wraps around instead of
        // widening.
        builder.append(a + b).append(separator);
    }

    public static void printError(String message, Throwable e, PrintStream out) {
        // The message and the throwable's toString are joined with no separator between them.
        out.println(message + e);
    }

    public static void log(String message, Throwable e, PrintStream out) { printError(message, e, out); }

    public static void logError(String message, Throwable e, PrintStream out) { printError(message, e, out); }

    // 倒数第 n 个元素，n=1 为最后一个
    public static <T> T getFromEnd(List<T> list, int n) {
        // An n of 0, or one greater than the list size, throws IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    public static <T> T getItem(List<T> list, int n) { return getFromEnd(list, n); }
}
