/*
 * Contract for objects that hold LifecycleCallback listeners and call them through their
 * lifecycle.
 */
package app.base.net;

import kit.mvp.lifecycle.LifecycleCallback;

/**
 * 持有生命周期的对象，注册的回调随其生命周期被调用
 */
public interface LifecycleOwner {

    void register(LifecycleCallback lifecycle);

    void unregister(LifecycleCallback lifecycle);
}
