/*
 * Static helpers shared across screens. They cover string emptiness checks and a global
 * double-click guard; date, time, money and size formatting; a lazily built Retrofit NetApi and a
 * connectivity check; app version and market update; dp conversion and status bar styling;
 * bottom-anchored list dialogs for NameListBean items; gallery picking through PictureSelector;
 * and Uri-to-path conversion. Most groups have one working method followed by other names that
 * forward to it unchanged, so a change made there reaches all its names. The only mutable static
 * state is lastClickTime and the cached netApi.
 */
package base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cysarix.common.base.HttpApiProvideM;
import com.cysarix.common.bean.AllUserChartDataBean.DataBean.NameListBean;
import com.cysarix.common.config.AppConfig;
import com.cysarix.common.config.NetApi;
import com.cysarix.common.listener.IOnValueListener;
import com.cysarix.common.listener.ItemClickListener;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.adapter.OnItemSelectListener;
import app.db.PermissionHelper;
import app.toast.ToastUtil;
import app.ui.PictureImageEngine;
import fjyj.merchant.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 公共工具：日期、文本、网络、弹框、选图、状态栏
 */
public class DateUtil {

    // ---------------- 文本 ----------------
    public static boolean isEmpty(String s) {
        // Only null and zero length count as empty, so " " is not empty here but is blank for
        // isBlank.
        return s == null || s.length() == 0;
    }

    public static boolean isNullOrEmpty(String s) {
        return isEmpty(s);
    }

    public static boolean isBlank(String s) {
        // trim removes every character up to and including the space, so tabs and newlines also
        // count as blank.
        return s == null || s.trim().length() == 0;
    }

    // 两次点击间隔小于1秒视为重复点击
    public static long lastClickTime = -1000;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Rejected clicks leave lastClickTime unchanged, so the window is measured from the last
        // accepted click: calls at 5000, 5600 and 6100 ms return false, true, false. The field is
        // static, so a click anywhere in the app counts against every caller.
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    // ---------------- 日期 ----------------
    // 今天加 offset 天，格式 yyyy-MM-dd
    public static String getDateOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across month and year ends, so an offset of -1 on the first of a
        // month gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        // A new SimpleDateFormat per call uses the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * This and the next four methods are other names for getDateOffset.
     */
    public static String getDateByOffset(int offset) { return getDateOffset(offset); }

    public static String getOffsetDate(int offset) { return getDateOffset(offset); }

    public static String getDateString(int offset) { return getDateOffset(offset); }

    public static String getDate(int offset) { return getDateOffset(offset); }

    public static String getDayLabel(int offset) { return getDateOffset(offset); }

    // 秒级时间戳转 yyyy-MM-dd HH:mm:ss
    public static String formatTime(long seconds) {
        // Multiplying seconds by 1000 gives the milliseconds Date expects; the text is in the
        // device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    // 数字串按秒级时间戳格式化，其它原样返回
    public static String formatTime(String time) {
        // Only a string that is all digits after trimming is converted, so " 42 " is parsed as 42
        // seconds, while "12a", "-5", blank and null come back as given.
        if (isBlank(time) || !time.trim().matches("\\d+")) {
            return time;
        }
        // A digit string beyond the long range makes parseLong throw NumberFormatException.
        return formatTime(Long.parseLong(time.trim()));
    }

    /**
     * The long and String overloads below are other names for the two formatTime methods, matched
     * by parameter type.
     */
    public static String format(long t) { return formatTime(t); }

    public static String format(String t) { return formatTime(t); }

    public static String formatDate(long t) { return formatTime(t); }

    public static String formatDate(String t) { return formatTime(t); }

    public static String formatCreateTime(long t) { return formatTime(t); }

    public static String formatCreateTime(String t) { return formatTime(t); }

    public static String formatSendTime(long t) { return formatTime(t); }

    public static String formatSendTime(String t) { return formatTime(t); }

    public static String formatMoney(BigDecimal money) {
        // HALF_UP to two places, printed with toPlainString so there is never exponent notation:
        // 2.5 gives "2.50" and 1.005 gives "1.01". A null argument throws.
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatAmount(double amount) {
        // DecimalFormat rounds HALF_EVEN by default, so 0.125 gives "0.12", unlike formatMoney.
        return new DecimalFormat("0.00").format(amount);
    }

    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each unit applies below the next power of 1024: 1023 gives "1023B", 1536 gives "1.50KB",
        // and anything from 1 GiB up is shown in GB. Negative sizes fall into the byte case.
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    // ---------------- 网络 ----------------
    public static volatile NetApi netApi;

    // AppConfig.URL 上的 NetApi，与 HttpApiProvideM 共用 OkHttp 客户端
    public static NetApi getNetApi() {
        // Double-checked locking builds the instance once, and later calls reuse it, so
        // AppConfig.URL is read only on that first build.
        if (netApi == null) {
            synchronized (DateUtil.class) {
                if (netApi == null) {
                    netApi = new Retrofit.Builder().client(HttpApiProvideM.okClient()).baseUrl(AppConfig.URL)
                            .addConverterFactory(GsonConverterFactory.create()).build().create(NetApi.class);
                }
            }
        }
        return netApi;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and having no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNetworkUnavailable(Context context) {
        ToastUtil.makeText("网络不可用，请检查网络设置").show();
    }

    // ---------------- 版本 ----------------
    public static int getAppVersionCode(Context context) {
        try {
            // Any failure, including an unknown package, returns 0, so 0 means the code could not
            // be read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    // 打开应用市场的本应用页面进行更新
    public static void startUpdate(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the market screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no app can handle market links, startActivity throws and a toast is shown
            // instead.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.makeText("未找到应用市场").show();
        }
    }

    // ---------------- 界面 ----------------
    public static int dpToPx(Context context, float dp) {
        // The cast truncates, so 3 dp at density 1.5 is 4.5 and becomes 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // 在视图树中查找 DatePicker
    public static DatePicker findDatePicker(ViewGroup group) {
        // Searches depth first in child order and returns the first DatePicker found, or null if
        // the tree has none.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DatePicker) return (DatePicker) child;
            if (child instanceof ViewGroup) {
                DatePicker picker = findDatePicker((ViewGroup) child);
                if (picker != null) return picker;
            }
        }
        return null;
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        // Below API 21 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    // type 3：Android 6.0 以上的浅色状态栏（深色图标）
    public static void setStatusBarStyle(Activity activity, int type) {
        // Only type 3 on API 23 or newer has any effect; ORing the flag keeps the flags already
        // set.
        if (type == 3 && Build.VERSION.SDK_INT >= 23) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // ---------------- 列表弹框 ----------------
    // 弹框显示名称列表，点击某行回调 listener.onItemClick(view, position)；由调用方 show/dismiss
    public static void showListDialog(final Dialog dialog, Context context, List<NameListBean> items, final ItemClickListener listener) {
        final ArrayAdapter<NameListBean> adapter = new ArrayAdapter<NameListBean>(context, R.layout.item_text, R.id.textView, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(R.id.textView)).setText(getItem(position).getMerchant_name());
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        // Only the clicked view and position reach the listener; the item itself is not passed.
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onItemClick(view, position));
        // The adapter holds the caller's list, so refreshing on each show picks up changes made to
        // that list after setup. This replaces any show listener the dialog already had.
        dialog.setOnShowListener(d -> adapter.notifyDataSetChanged());
        dialog.setContentView(listView);
        // Anchors the window to the bottom at full width with content height.
        bottomWindow(dialog);
    }

    /**
     * The cast makes the method reference an ItemClickListener, so the call goes to the
     * ItemClickListener overload and not back to this one.
     */
    public static void showListDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, (ItemClickListener) k::onItemClick); }

    /**
     * Each method from here to showChartDialog forwards to one of the two showListDialog
     * overloads, matched by listener type.
     */
    public static void initDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void initDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void initListDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void initListDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void setupPicker(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void setupPicker(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void showPickerDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void showPickerDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void initPickerDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void initPickerDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void showChoiceDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void showChoiceDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void showSelectDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void showSelectDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void initSelectDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void initSelectDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void showMerchantDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void showMerchantDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    public static void showChartDialog(Dialog d, Context c, List<NameListBean> l, OnItemSelectListener k) { showListDialog(d, c, l, k); }

    public static void showChartDialog(Dialog d, Context c, List<NameListBean> l, ItemClickListener k) { showListDialog(d, c, l, k); }

    // 多选弹框：点“确定”后回调所选的 id 与名称列表并关闭
    public static void initListDialog(final Dialog dialog, Context context, final List<NameListBean> items, final IOnValueListener listener) {
        final ListView listView = new ListView(context);
        // The platform multiple-choice row is a checkable TextView, which is why the cast in
        // getView holds.
        final ArrayAdapter<NameListBean> adapter = new ArrayAdapter<NameListBean>(context, android.R.layout.simple_list_item_multiple_choice, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setText(getItem(position).getMerchant_name());
                return view;
            }
        };
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        Button button = new Button(context);
        button.setText("确定");
        button.setOnClickListener(v -> {
            List<String> ids = new ArrayList<>(), names = new ArrayList<>();
            // getCheckedItemPositions gives false for positions never touched. ids and names are
            // filled in list order, so the same index refers to the same item in both.
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < items.size(); i++) {
                if (checked.get(i)) {
                    ids.add(items.get(i).getMerchant_id());
                    names.add(items.get(i).getMerchant_name());
                }
            }
            // The callback runs before dismiss; with nothing checked, it receives two empty lists.
            listener.onValuesListBack(ids, names);
            dialog.dismiss();
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 lets the list take whatever space the button leaves; -1 is
        // MATCH_PARENT and -2 is WRAP_CONTENT.
        layout.addView(listView, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(button, new LinearLayout.LayoutParams(-1, -2));
        // Same refresh-on-show as in showListDialog.
        dialog.setOnShowListener(d -> adapter.notifyDataSetChanged());
        dialog.setContentView(layout);
        bottomWindow(dialog);
    }

    public static void bottomWindow(Dialog dialog) {
        Window window = dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    // ---------------- 选图（PictureSelector） ----------------
    // 打开相册选图，最多 max 张，压缩后交给 listener；listener 为空时结果回到 onActivityResult(PictureConfig.CHOOSE_REQUEST)
    public static void openGallery(Object host, int max, OnResultCallbackListener<LocalMedia> listener) {
        // Any host that is not a Fragment is cast to Context, so any other kind of object throws
        // ClassCastException.
        PictureSelector selector = host instanceof Fragment ? PictureSelector.create((Fragment) host) : PictureSelector.create((Context) host);
        PictureSelectionModel model = selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                .setCompressEngine(PictureImageEngine.getInstance())
                .setMaxSelectNum(Math.max(max, 1));
        if (listener != null) {
            model.forResult(listener);
        } else {
            model.forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Each method from here to the second setStatusBarMode calls openGallery with the given host
     * and limit; those that take no listener pass null.
     */
    public static void pickImages(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void selectImages(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void selectImages(Fragment f, int max) { openGallery(f, max, null); }

    public static void selectPictures(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void choosePictures(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void openPicker(Activity a, int max) { openGallery(a, max, null); }

    public static void openCamera(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void navigate(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void setStatusBarMode(Activity a, int max, OnResultCallbackListener<LocalMedia> l) { openGallery(a, max, l); }

    public static void setStatusBarMode(Activity a, int max) { openGallery(a, max, null); }

    // content/file Uri 转文件路径，取不到时返回 null
    public static String getPathFromUri(Context context, Uri uri) {
        // file Uris already carry the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.externalstorage.documents".equals(uri.getAuthority())) {
            // External storage document ids have the form volume:relative path, and splitting with
            // limit 2 keeps any later colons in the path. primary maps to the external storage
            // directory, so primary:Download/a.jpg gives that directory plus /Download/a.jpg,
            // while any other volume V gives /storage/V/ plus the path.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":", 2);
            if ("primary".equalsIgnoreCase(parts[0])) {
                return Environment.getExternalStorageDirectory() + "/" + (parts.length > 1 ? parts[1] : "");
            }
            return "/storage/" + parts[0] + "/" + (parts.length > 1 ? parts[1] : "");
        }
        // All other Uris, including other document providers, go to PermissionHelper.getDataColumn
        // with no selection.
        return PermissionHelper.getDataColumn(context, uri, null, null);
    }

    /**
     * Another name for getPathFromUri.
     */
    public static String getFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }
}
