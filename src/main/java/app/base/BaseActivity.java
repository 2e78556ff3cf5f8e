/*
 * Gives activities an AppCompatActivity base that hides the support action bar on create and
 * passes each lifecycle step, after the framework's super call, to every LifecycleCallback in a
 * shared set. register and unregister change that set, and onDestroy notifies the callbacks and
 * then empties it, so none stays attached to a destroyed activity.
 */
package app.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Set;

import kit.mvp.lifecycle.LifecycleCallback;
import app.base.net.LifecycleOwner;

/**
 * describe : Mvp Activity 基类
 */

@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity implements LifecycleOwner {

    /**
     * A HashSet, so dispatch order is unspecified and a callback added twice is held once.
     */
    public Set<LifecycleCallback> lifecycles = new HashSet<>();

    @Override
    public void register(LifecycleCallback lifecycle) {
        lifecycles.add(lifecycle);
    }

    public void unregister(LifecycleCallback lifecycle) {
        lifecycles.remove(lifecycle);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // Only callbacks registered before this point get onCreate, so one added after
        // super.onCreate misses it; adding or removing a callback from inside a callback while any
        // of these loops runs throws ConcurrentModificationException.
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onCreate();
        }
    }

    /**
     * 空实现，供子类重写
     */
    public void prepare() {

    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onStart();
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onResume();
        }
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onPause();
        }
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onStop();
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onDestroy();
        }
        lifecycles.clear();
    }

    @CallSuper
    @Override
    public void onRestart() {
        super.onRestart();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onRestart();
        }
    }
}
