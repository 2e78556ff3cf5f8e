/*
 * Finishes the given activity after five minutes without a call to onActivity, using one daemon
 * scheduler thread. The countdown starts in the constructor, and each onActivity call restarts it.
 */
package app.scan.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 扫码页闲置 5 分钟后自动关闭
 */
public final class InactivityTimer {

    public static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    public final Activity activity;
    /**
     * A daemon thread does not keep the process alive on its own.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        }
    });
    public ScheduledFuture<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    /** 有操作时重新计时 */
    public void onActivity() {
        if (inactivityFuture != null) {
            // Cancelling the pending finish before scheduling a new one keeps at most one
            // countdown alive.
            inactivityFuture.cancel(true);
            inactivityFuture = null;
        }
        if (executor.isShutdown()) return;
        inactivityFuture = executor.schedule(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        }, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
