/*
 * Holds login data and settings in the "user" SharedPreferences file behind one lazily created
 * shared instance. init must run before any read or write, since every accessor goes through sp.
 * All the static getters return that same instance, and all the id getters read the same p_s_id
 * value. saveLogin writes a whole login in one edit, and the getters read those keys back with
 * empty-string defaults.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息存储（SharedPreferences），由 Application 启动时 init
 */
public class AppContext {

    /**
     * Created on the first getInstance call and kept from then on.
     */
    public static AppContext instance;

    /**
     * Null until init runs; setValue, saveLogin and the getters throw NullPointerException before
     * that.
     */
    public SharedPreferences sp;
    /** 是否已同意协议 */
    public String agreeKey = "agree";
    public String roleKey = "role";
    public String tokenKey = "token";
    public String nameKey = "name";
    public String sessionKey = "login_token";

    public static void init(Context context) {
        // The application context is used so the stored preferences hold no activity.
        getInstance().sp = context.getApplicationContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static AppContext getInstance() {
        if (instance == null) instance = new AppContext();
        return instance;
    }

    public static AppContext getSession() {
        return getInstance();
    }

    public static AppContext getUserSession() {
        return getInstance();
    }

    public static AppContext getUser() {
        return getInstance();
    }

    public static AppContext getLoginInfo() {
        return getInstance();
    }

    public static AppContext getCurrent() {
        return getInstance();
    }

    /**
     * Booleans are stored as booleans; anything else is stored as its String.valueOf text, so the
     * Integer 201 becomes "201" and must be read back with the String getter.
     */
    public void setValue(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    public boolean getValue(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getValue(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveLogin(boolean isLogin, String psId, String account, String headPic, String role, String token,
                          String name, String password, String loginToken) {
        // Mixes the field keys (role, token, name, login_token) with fixed key strings; all nine
        // values go in one apply.
        sp.edit().putBoolean("is_login", isLogin).putString("p_s_id", psId).putString("account", account)
                .putString("head_pic_url", headPic).putString(roleKey, role).putString(tokenKey, token)
                .putString(nameKey, name).putString("password", password).putString(sessionKey, loginToken).apply();
    }

    /** 当前身份的 p_s_id */
    public String getPsId() {
        // Returns "" when no login has been saved.
        return getValue("p_s_id", "");
    }

    /**
     * Every id getter from here through getSessionId returns this same p_s_id value.
     */
    public String getPSId() {
        return getPsId();
    }

    public String getUserId() {
        return getPsId();
    }

    public String getShopId() {
        return getPsId();
    }

    public String getMemberId() {
        return getPsId();
    }

    public String getWorkerId() {
        return getPsId();
    }

    public String getCurrentId() {
        return getPsId();
    }

    public String getSessionId() {
        return getPsId();
    }

    public String getToken() {
        return getValue(tokenKey, "");
    }

    /** 登录令牌，登录校验时使用 */
    public String getTk() {
        // Reads login_token, not token; getToken reads the other key.
        return getValue(sessionKey, "");
    }
}
