/*
 * A Runnable that sets the check box's w field to true and then requests a redraw with
 * postInvalidate, so the redraw sees the new value.
 */
package app.filter.checkbox;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxRevealTask implements Runnable {
    public final SmoothCheckBox checkBox;

    public CheckBoxRevealTask(SmoothCheckBox smoothCheckBox) {
        this.checkBox = smoothCheckBox;
    }

    @Override
    public final void run() {
        this.checkBox.w = true;
        this.checkBox.postInvalidate();
    }
}
