/*
 * Declares seven no-argument callbacks, one per activity or fragment lifecycle step.
 */
package kit.mvp.lifecycle;

/**
 * 生命周期回调，由 BaseActivity / BaseFragment 分发
 */
public interface LifecycleCallback {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();
}
