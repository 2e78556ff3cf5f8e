/*
 * Adapts a Kotlin one-argument function that takes a Boolean into a call on the owning dialog's
 * enable listener, passing the value through unchanged.
 */
package app.filter.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterEnableCallback extends Lambda implements Function1<Boolean, Unit> {
    public final FilterDialog owner;

    public FilterEnableCallback(FilterDialog filterDialog) {
        // The arity of 1 given to Lambda matches Function1.
        super(1);
        this.owner = filterDialog;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic bridge unboxes its argument, so a null or non-Boolean value throws here
        // instead of reaching the listener.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        this.owner.enableListener.onEnabledChanged(z);
    }
}
