/*
 * Runs a dedicated Looper thread that takes camera preview frames, turns each one a quarter turn,
 * and tries to read a barcode with one MultiFormatReader whose hints are set once in the
 * constructor. A caller starts the thread and gets its Handler through getHandler, which blocks
 * until run has created it. Each frame that decode handles is answered to CaptureHandler with
 * decode_succeeded carrying the Result or with decode_failed. A quit message ends the loop.
 */
package app.scan.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumSet;
import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import app.R;
import app.scan.camera.CameraManager;

/**
 * 解码线程：收到预览帧后解码，结果发回 CaptureHandler
 */
public final class DecodeThread extends Thread {

    public final CaptureHandler captureHandler;
    public final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Counted down once by run after the handler exists, so getHandler never returns before the
     * field is set unless its wait is interrupted.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public Handler handler;

    public DecodeThread(CaptureHandler captureHandler, Vector<BarcodeFormat> decodeFormats, String characterSet,
                        ResultPointCallback resultPointCallback) {
        this.captureHandler = captureHandler;
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
        // With no formats given, the reader looks for QR codes only.
        hints.put(DecodeHintType.POSSIBLE_FORMATS,
                decodeFormats == null || decodeFormats.isEmpty() ? EnumSet.of(BarcodeFormat.QR_CODE) : decodeFormats);
        if (characterSet != null) hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        reader.setHints(hints);
    }

    /** 线程启动后才有 handler，先等它建好 */
    public Handler getHandler() {
        try {
            // If the waiting thread is interrupted, the wait ends early and the returned handler
            // can still be null.
            latch.await();
        } catch (InterruptedException ignored) {
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        // The no-argument Handler binds to the Looper just prepared on this thread, so decode runs
        // here and not on the sender's thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.what == CaptureHandler.DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        latch.countDown();
        Looper.loop();
    }

    /** 预览帧是横向的，先转成竖向再在扫描框内解码 */
    public void decode(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) of the landscape frame lands in row x, column height-1-y of an
                // image that is height pixels wide. With width 4 and height 3, (0,0) goes to index
                // 2 and (3,2) to index 9, which is a clockwise quarter turn.
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        Result result = null;
        try {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                    CameraManager.instance.buildLuminanceSource(rotated, height, width)));
            result = reader.decodeWithState(bitmap);
        } catch (ReaderException | RuntimeException ignored) {
        } finally {
            // Clears the state kept by decodeWithState, so the next frame starts fresh whether
            // this one succeeded or threw.
            reader.reset();
        }
        if (result != null) {
            Message.obtain(captureHandler, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
        }
    }
}
