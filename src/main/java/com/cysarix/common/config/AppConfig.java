/*
 * Constants shared by the whole app: the base addresses for the shop API, image host and repair
 * API, groups of Android permission names for runtime requests, logging switches, and full
 * endpoint strings made by appending paths to URL. The String URLs, final flags and app ids are
 * constants. The permission tags, the arrays and IS_POPUS are plain static fields that any class
 * can reassign.
 */
package com.cysarix.common.config;

import android.Manifest;

/**
 * 应用常量配置类
 */

public class AppConfig {

    /**
     * 整个店铺项目的api地址
     */
    public static final String MURL = "https://service-host.example/api/";
    /**
     * 图片的地址
     */
    public static final String IMAGE = "http://service-host.example";

    /**
     * 维修接口的根地址
     */
    public static final String URL = "https://www.service-host.example/Repair/";


    // 权限申请
    public static String PERMISSION_CAMERA = "camera";
    public static String PERMISSION_LOCATION = "location";
    //存储权限 WRITE_EXTERNAL_STORAGE 可以用于创建或删除文件  这种权限都是按组申请的
    //还有本机照相权限
    //悬浮窗口权限
    public static String[] needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.SYSTEM_ALERT_WINDOW
            , Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Single-permission arrays, so storage read and write access can be requested separately
     * rather than with the larger needPermissions group.
     */
    public static String[] read_storage = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] write_storage = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Groups camera with both storage permissions so that a single runtime request asks for all
     * three.
     */
    public static String[] cameraPermissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Asks only for coarse location; fine location is not in this array.
     */
    public static String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION};

    //是否显示数据bean
    public final static boolean IS_SHOW_DATA_BEAN = true;
    //是否显示Activity生命周期日志
    public final static boolean IS_SHOW_ACTIVITY_LIVE_LOG = true;

    /**
     * Unlike the two flags above it, this one is not final, so its value can change while the app
     * runs.
     */
    public static boolean IS_POPUS = true;
    //登录时验证账号和密码
    public final static String verifyLoginState = URL + "Login/verification";

    //发送验证码
    public final static String verifyCodeUrl = "https://www.service-host.example/index.php/Api/ApiRegisterLog/sendVerify";
    //退出登录
    public final static String loginOut = URL + "Login/loginOut";
    /**
     * These ids are compile-time String constants, so their values are inlined into the classes
     * that read them, and those classes must be recompiled when the ids change.
     */
    public final static String wxAppId = "YOUR_WX_APP_ID";
    public final static String aliAppId = "YOUR_ALI_APP_ID";
}
