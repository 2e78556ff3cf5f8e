/*
 * Wraps the device camera for the scanner. openDriver opens the camera, binds it to a surface with
 * portrait rotation and records the preview size; startPreview then starts frames.
 * requestPreviewFrame and requestAutoFocus hand one frame or one focus result to a Handler through
 * shared callback objects. getFramingRect places the scan box on screen, getFramingRectInPreview
 * maps it into the frame, and buildLuminanceSource crops the frame to it for the decoder.
 * openDriver must run before the mapping methods, because they read previewSize.
 */
package app.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 相机管理（单例）：打开相机、预览、对焦，给出扫描框位置
 */
public class CameraManager {

    /**
     * Read by CaptureHandler and CameraUtils; this class does not assign it.
     */
    public static CameraManager instance;

    public final Context context;
    public Camera camera;
    public boolean previewing;
    /** 单次预览回调：每次解码前重新申请一帧 */
    public boolean useOneShotPreviewCallback = true;
    /**
     * One shared callback object, so a new request replaces the handler of one that is still
     * pending.
     */
    public final CameraPreviewCallback previewCallback = new CameraPreviewCallback();
    public final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();
    /** 预览尺寸（相机横向坐标） */
    public Point previewSize;
    public Rect framingRect;

    public CameraManager(Context context) {
        this.context = context;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        // A camera that is already open is reused on repeated calls.
        if (camera == null) {
            camera = Camera.open();
            // Camera.open returns null when the device has no back-facing camera.
            if (camera == null) throw new IOException("无可用相机");
        }
        camera.setPreviewDisplay(holder);
        // 竖屏显示
        camera.setDisplayOrientation(90);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewSize = new Point(size.width, size.height);
    }

    public void startPreview() {
        if (camera == null || previewing) return;
        try {
            camera.startPreview();
            // If startPreview throws, the flag stays false, so frame and focus requests remain
            // no-ops.
            previewing = true;
        } catch (RuntimeException ignored) {
        }
    }

    /** 取一帧预览数据，发给 handler 的 message 消息 */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera == null || !previewing) return;
        previewCallback.previewHandler = handler;
        previewCallback.previewMessage = message;
        // A one-shot callback fires once. With setPreviewCallback every frame calls back, but
        // CameraPreviewCallback clears its handler after the first frame, so later frames are
        // dropped.
        if (useOneShotPreviewCallback) {
            camera.setOneShotPreviewCallback(previewCallback);
        } else {
            camera.setPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera == null || !previewing) return;
        autoFocusCallback.autoFocusHandler = handler;
        autoFocusCallback.autoFocusMessage = message;
        try {
            // A failure here is swallowed, so no AUTO_FOCUS message follows and the focus loop
            // stops.
            camera.autoFocus(autoFocusCallback);
        } catch (RuntimeException ignored) {
        }
    }

    /** 扫描框（屏幕坐标）：屏幕较短边的 3/5 见方，水平居中 */
    public Rect getFramingRect() {
        // Computed once and cached; a later change in screen size keeps the old box.
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 5;
            int left = (metrics.widthPixels - side) / 2;
            // Placed at one third of the spare height, so it sits above the middle. For a
            // 1080x1920 screen: side 648, left 216, top (1920-648)/3=424, giving 216,424,864,1072.
            int top = (metrics.heightPixels - side) / 3;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /** 旋转成竖向后的预览帧里扫描框的位置 */
    public Rect getFramingRectInPreview() {
        // Copied, so the cached screen rect is not changed.
        Rect rect = new Rect(getFramingRect());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 竖向帧宽为 previewSize.y，高为 previewSize.x
        rect.left = rect.left * previewSize.y / metrics.widthPixels;
        rect.right = rect.right * previewSize.y / metrics.widthPixels;
        rect.top = rect.top * previewSize.x / metrics.heightPixels;
        rect.bottom = rect.bottom * previewSize.x / metrics.heightPixels;
        return rect;
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        // Trims the rect to the frame's bounds so the crop stays inside data.
        rect.intersect(0, 0, width, height);
        // The last argument false means the frame is not flipped horizontally.
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
    }
}
