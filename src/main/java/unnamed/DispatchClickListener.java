/*
 * Click listener that stores three untyped objects and, on each click, casts them to a dispatcher,
 * a payload and a callback and passes them to ActionDispatcher.dispatch. The casts happen at click
 * time, so a non-null object of the wrong type fails only when the view is clicked.
 */
package unnamed;

import android.view.View;

import app.util.base.action.ActionDispatcher;
import app.util.base.payload.ActionPayload;

/**
 * @Description: 事件分发处理器
 */
public final class DispatchClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // variants 0 and 1 dispatch the same way; any other value is invalid
        if (variant != 0) {
            if (variant != 1) {
                // Throwing null raises NullPointerException for any variant besides 0 and 1.
                throw null;
            }
            ActionDispatcher.dispatch((ActionDispatcher) first, (ActionPayload) second, (ActionDispatcher.ActionCallback) third);
            return;
        }
        ActionDispatcher.dispatch((ActionDispatcher) first, (ActionPayload) second, (ActionDispatcher.ActionCallback) third);
    }
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchClickListener(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
