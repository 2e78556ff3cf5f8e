/*
 * Runs the scan loop on the main thread. The constructor starts a DecodeThread, starts the preview
 * and requests the first frame and focus. Frames go to the decode thread's handler as DECODE;
 * handleMessage answers decode_failed by asking for another frame, while decode_succeeded returns
 * the text and ends the loop. AUTO_FOCUS messages ask for focus again only while state is PREVIEW.
 */
package app.scan.decoding;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.cysarix.common.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

import app.R;
import app.scan.callback.ViewfinderResultCallback;
import app.scan.camera.CameraManager;

/**
 * 扫码页的消息处理：对焦、取帧解码，解码成功后把结果（"code"，结果码 1）交回调用页
 */
public final class CaptureHandler extends Handler {

    public static final int DECODE = 1;
    public static final int AUTO_FOCUS = 2;

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public State state;

    public CaptureHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        this.activity = activity;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet,
                new ViewfinderResultCallback(activity.viewfinderView));
        decodeThread.start();
        // Starts as SUCCESS only so that restartPreviewAndDecode passes its guard for the first
        // round.
        state = State.SUCCESS;
        // CameraManager.instance must be set and its driver opened before this handler is built.
        CameraManager.instance.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == AUTO_FOCUS) {
            // The focus loop: requestAutoFocus, then AutoFocusCallback posts AUTO_FOCUS 1500 ms
            // after focusing ends, which arrives here and asks again. It stops once state leaves
            // PREVIEW.
            if (state == State.PREVIEW) CameraManager.instance.requestAutoFocus(this, AUTO_FOCUS);
        } else if (message.what == R.id.decode_succeeded) {
            // Leaving PREVIEW stops the focus loop.
            state = State.SUCCESS;
            activity.inactivityTimer.onActivity();
            // The beep plays only when it is enabled and a player exists.
            if (activity.playBeep && activity.beepPlayer != null) activity.beepPlayer.start();
            // 扫码结果交回调用页
            activity.setResult(1, new Intent().putExtra("code", ((Result) message.obj).getText()));
            activity.finish();
        } else if (message.what == R.id.decode_failed) {
            // 没扫出来，再取一帧
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), DECODE);
        }
    }

    public void restartPreviewAndDecode() {
        // The guard keeps repeated calls from stacking frame and focus requests while a round is
        // running.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), DECODE);
            CameraManager.instance.requestAutoFocus(this, AUTO_FOCUS);
            // Clears any result bitmap on the viewfinder; invalidate redraws it empty.
            activity.viewfinderView.resultBitmap = null;
            activity.viewfinderView.invalidate();
        }
    }
}
