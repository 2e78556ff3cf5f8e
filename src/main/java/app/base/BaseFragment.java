/*
 * Fragment base class that passes its lifecycle events on to the registered LifecycleCallback
 * objects, so helpers such as LifecycleBinder can follow the fragment's life. Callbacks sit in a
 * HashSet: registering the same callback twice has no effect, and the dispatch order is
 * unspecified. Each later event is dispatched after the matching super call.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import kit.mvp.lifecycle.LifecycleCallback;
import app.base.net.LifecycleOwner;

/**
 * Same callback fan-out as MvpActivity, for fragments.
 */
public abstract class BaseFragment extends Fragment implements LifecycleOwner {

    /**
     * Callbacks must not register or unregister while a dispatch loop runs, or iterating the
     * HashSet throws ConcurrentModificationException.
     */
    public Set<LifecycleCallback> lifecycles = new HashSet<>();

    @Override
    public void register(LifecycleCallback lifecycle) {
        lifecycles.add(lifecycle);
    }

    public void unregister(LifecycleCallback lifecycle) {
        lifecycles.remove(lifecycle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Callbacks get onCreate from onCreateView, before the view exists; a subclass that
        // overrides onCreateView without calling super skips this dispatch.
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onCreate();
        }
        // The result is whatever the base Fragment builds, which is null unless a layout id was
        // passed to its constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dispatched after super, so callbacks see a fragment that has already started. Fragments
        // have no onRestart, so a callback's onRestart is never called from this class.
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a BaseRequest cancels its calls here and a LifecycleBinder
        // drops its view reference.
        for (LifecycleCallback lifecycle : lifecycles) {
            lifecycle.onDestroy();
        }
        // Emptied after the last dispatch so no callback outlives this fragment.
        lifecycles.clear();
    }
}
