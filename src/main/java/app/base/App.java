/*
 * Sets up the process at start. onCreate initializes the session store, toasts and xUtils, seeds
 * ARouter's route cache, and only then calls ARouter.init. It also registers lifecycle callbacks
 * that add each activity to AppManager when it is created and remove it when it is destroyed.
 * registerRoutes stores the class names in ROUTES together with the package's version name and
 * code.
 */
package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import org.xutils.x;

import java.util.HashSet;
import java.util.Set;

import app.toast.ToastUtil;
import session.AppContext;

/**
 * 应用入口：初始化登录信息存储、吐司、xUtils、ARouter，并登记打开的 Activity
 */
public class App extends Application {

    /** 编译期生成的路由表（本模块 app 与 arouter-api 自带的服务） */
    public static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        ToastUtil.init(this);
        x.Ext.init(this);
        // This must come before ARouter.init on the next line, because init reads the cache that
        // this call fills; swapping the two lines would leave the cache unseeded for that launch.
        registerRoutes();
        ARouter.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only the created and destroyed hooks do work, so AppManager's list holds every
                // activity from creation to destruction, including stopped ones.
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * ARouter 从安装包的 dex 里扫描路由表；这里直接把生成的路由类写进它的缓存，并记下当前版本，
     * 使 ARouter.init 从缓存读取
     */
    public void registerRoutes() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> routes = new HashSet<>();
            // Collected into a set, so duplicate names in ROUTES would collapse into one entry.
            for (String route : ROUTES) routes.add(route);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so ARouter.init already sees these values.
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (Exception e) {
            // Any failure, such as the package lookup throwing, is only printed; onCreate still
            // goes on to ARouter.init without the seeded cache.
            e.printStackTrace();
        }
    }
}
