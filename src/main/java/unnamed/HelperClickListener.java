/*
 * Click listener that stores three untyped objects and, on each click, casts them to an
 * ActionHelper, its Callback and an ItemPayload and passes them to ActionHelper.perform. The casts
 * happen at click time, so a wrong argument type surfaces as ClassCastException only when clicked.
 */
package unnamed;

import android.view.View;

import app.util.base.action.ActionHelper;
import app.util.base.payload.ItemPayload;

/**
 * @Description: 事件相关点击事件
 */
public final class HelperClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // variants 0 and 1 perform the same action; any other value is invalid
        if (variant != 0) {
            if (variant != 1) {
                // Throwing null raises NullPointerException for any variant besides 0 and 1.
                throw null;
            }
            ActionHelper.perform((ActionHelper) first, (ActionHelper.Callback) second, (ItemPayload) third);
            return;
        }
        ActionHelper.perform((ActionHelper) first, (ActionHelper.Callback) second, (ItemPayload) third);
    }
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public HelperClickListener(int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
