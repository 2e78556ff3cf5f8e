/*
 * A Runnable that, when run, asks the held check box to redraw itself through postInvalidate,
 * which can be called from any thread.
 */
package app.filter.checkbox;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxRedrawTask implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxRedrawTask(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void run() {
        this.checkBox.postInvalidate();
    }
}
