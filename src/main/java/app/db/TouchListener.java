/*
 * Gives a touched view press feedback by changing its alpha, and returns false so the view still
 * handles the event itself.
 */
package app.db;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下时视图变暗，抬起后恢复；不消费事件，点击照常触发
 */
public class TouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.setAlpha(0.6f);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.setAlpha(1f);
        }
        return false;
    }
}
