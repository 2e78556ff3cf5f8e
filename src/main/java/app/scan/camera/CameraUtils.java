/*
 * Switches the torch on or off on the camera held by CameraManager.instance, and does nothing when
 * there is no manager or no open camera.
 */
package app.scan.camera;

import android.hardware.Camera;

/**
 * 相机工具
 */
public class CameraUtils {

    /** 打开或关闭闪光灯 */
    public static void setFlashlight(boolean on) {
        CameraManager manager = CameraManager.instance;
        if (manager == null || manager.camera == null) return;
        try {
            Camera.Parameters parameters = manager.camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            // A RuntimeException from reading or writing the parameters is swallowed, so the flash
            // can stay unchanged without any signal.
            manager.camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
        }
    }
}
