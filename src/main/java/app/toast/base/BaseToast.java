/*
 * Shows a Toast whose content view comes from a subclass's createView, applying the duration,
 * gravity and offsets that callers set in public fields before calling show. show works from any
 * thread: on the main thread it configures and shows the toast at once, otherwise it posts the
 * same steps to one main-looper Handler shared by all instances.
 */
package app.toast.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public abstract class BaseToast {

    public static Handler mainHandler;
    public int duration = Toast.LENGTH_SHORT;
    public int gravity = Gravity.CENTER;
    public int offsetX = 0;
    public int offsetY = 0;
    public Context context;
    public View view;
    public Toast toast;

    public BaseToast(Toast toast, Context context) {
        this.context = context;
        this.toast = toast;
    }

    /**
     * Lazily builds the static main-looper Handler once, under the class lock, so every toast
     * posts to the same instance.
     */
    public final Handler getMainHandler() {
        if(mainHandler == null) {
            synchronized (BaseToast.class) {
                if(mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public abstract View createView();

    public void show() {
        if(Looper.getMainLooper().getThread() == Thread.currentThread()) {
            view = createView();
            toast.setView(view);
            toast.setDuration(duration);
            toast.setGravity(gravity, offsetX, offsetY);
            toast.show();
        } else {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Only the posted path replaces a null toast from context; the direct path
                    // needs the toast passed to the constructor.
                    if (toast == null) toast = new Toast(context);
                    view = createView();
                    toast.setView(view);
                    toast.setDuration(duration);
                    toast.setGravity(gravity, offsetX, offsetY);
                    toast.show();
                }
            });
        }
    }
}
