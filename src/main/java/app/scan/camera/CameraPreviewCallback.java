/*
 * Sends one preview frame to the Handler that asked for it, with width in arg1, height in arg2 and
 * the bytes in obj, then forgets that handler.
 */
package app.scan.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * 预览帧回调：把一帧数据交给申请它的 handler
 */
public class CameraPreviewCallback implements Camera.PreviewCallback {

    public Handler previewHandler;
    public int previewMessage;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (previewHandler == null) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewHandler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
        // Cleared, so each request delivers at most one frame even when the camera keeps calling
        // back.
        previewHandler = null;
    }
}
