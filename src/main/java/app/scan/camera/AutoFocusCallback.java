/*
 * Turns one finished focus attempt into one delayed Handler message, which CaptureHandler uses to
 * focus again. The handler is cleared after use, so every request gives at most one message.
 */
package app.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * 对焦回调：对焦结束后隔一段时间通知 handler 再次对焦
 */
public class AutoFocusCallback implements Camera.AutoFocusCallback {

    public static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    public Handler autoFocusHandler;
    public int autoFocusMessage;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (autoFocusHandler == null) return;
        // The success flag rides in the message obj, and the message arrives 1500 ms after
        // focusing ends.
        autoFocusHandler.sendMessageDelayed(autoFocusHandler.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
        // Cleared, so a repeated callback for the same request sends nothing.
        autoFocusHandler = null;
    }
}
