/*
 * Holds a weak reference to a view and subscribes itself to that view's lifecycle from the
 * constructor, so subclasses receive lifecycle calls while the view lives. register and unregister
 * forward only when the view is itself a LifecycleOwner; otherwise they do nothing and no events
 * arrive. onDestroy clears the reference, after which mIncite() returns null.
 */
package app.base;

import java.lang.ref.WeakReference;

import app.base.net.LifecycleOwner;
import kit.mvp.lifecycle.LifecycleCallback;

/**
 * 绑定一个视图（Activity/Fragment），视图销毁后 mIncite() 返回 null
 */
public class LifecycleBinder<T> implements LifecycleOwner, LifecycleCallback {

    /**
     * Weak, so a pending binder does not keep a destroyed activity or fragment in memory.
     */
    public WeakReference<T> mIncite;

    public LifecycleBinder(T incite) {
        mIncite = new WeakReference<>(incite);
        // A binder created after the view's onCreate dispatch misses that event and receives only
        // later ones.
        register(this);
    }

    public T mIncite() {
        return mIncite.get();
    }

    /**
     * 回调注册到所绑定视图的生命周期上
     */
    @Override
    public void register(LifecycleCallback lifecycle) {
        T incite = mIncite();
        // instanceof is false for null, so once the reference is cleared nothing is forwarded.
        if (incite instanceof LifecycleOwner) ((LifecycleOwner) incite).register(lifecycle);
    }

    @Override
    public void unregister(LifecycleCallback lifecycle) {
        T incite = mIncite();
        if (incite instanceof LifecycleOwner) ((LifecycleOwner) incite).unregister(lifecycle);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onDestroy() {
        // The view's base class also empties its callback set after onDestroy, so this binder gets
        // no further events.
        mIncite.clear();
    }
}
