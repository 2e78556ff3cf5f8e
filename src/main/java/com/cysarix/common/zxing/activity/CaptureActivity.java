/*
 * Runs a QR-code scan screen with two inputs: a live camera preview handled by CaptureHandler, and
 * a gallery photo decoded here with QRCodeReader, whose text is sent as a scanMachine request
 * through the presenter's model. The camera lives in the shared CameraManager.instance singleton.
 * It is opened once the preview surface exists, in surfaceCreated, or in onResume when
 * surfaceReady shows the surface survived. onPause stops the preview, quits the decode thread and
 * releases the camera. Gallery access is gated by the storage read permission, and request code 1
 * serves both the permission and the picker.
 */
package com.cysarix.common.zxing.activity;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.R;
import app.scan.CapturePresenter;
import app.scan.CaptureView;
import app.scan.qr.model.QrCodeBean;
import app.scan.camera.AutoFocusCallback;
import app.scan.camera.CameraManager;
import app.scan.camera.CameraPreviewCallback;
import app.scan.camera.CameraUtils;
import app.scan.decoding.BitmapLuminanceSource;
import app.scan.decoding.CaptureHandler;
import app.scan.decoding.InactivityTimer;
import app.scan.listener.BackClickListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.zxing.view.ViewfinderView;
import app.toast.ToastUtil;
import com.google.zxing.common.HybridBinarizer;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;
import retrofit2.Call;
import com.dialog.base.DialogBuilder;

import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;

/**
 * 描述：二维码扫描页
 */
public class CaptureActivity extends HttpActivity implements SurfaceHolder.Callback, CaptureView, EasyPermissions.PermissionCallbacks {

    /**
     * Non-null only while a decode session runs; onPause nulls it so that onResume or
     * surfaceCreated builds a fresh one.
     */
    public CaptureHandler captureHandler;
    /**
     * Set in onResume, and true only when the ringer is in normal mode.
     */
    public boolean playBeep;
    public MediaPlayer beepPlayer;
    /**
     * Tap counter whose parity is the torch state, odd meaning on and even off; onPause resets it
     * to 0.
     */
    public int flashToggleCount = 0;
    public InactivityTimer inactivityTimer;
    public ViewfinderView viewfinderView;
    public boolean resumed;
    /**
     * True between surfaceCreated and surfaceDestroyed; it tells onResume whether to open the
     * camera directly or wait for the surface callback.
     */
    public boolean surfaceReady;
    /**
     * onResume resets this and characterSet to null, so each CaptureHandler built in the shown
     * code receives null formats and charset.
     */
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public Button lightButton;

    public CapturePresenter presenter;
    // 切换闪光灯
    public void IfOpenLight(View view) {
        // The counter is incremented first, so the first tap gives 1 and turns the torch on, and
        // the second gives 2 and turns it off. With no open camera, only the button text and icon
        // change.
        switch (++flashToggleCount % 2) {
            case 0: {
                CameraManager cameraManager = CameraManager.instance;
                Camera camera = cameraManager.camera;
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                    cameraManager.camera.setParameters(parameters);
                }
                lightButton.setText(getString(R.string.str_open_light));
                lightButton.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_flashlight_off, 0, 0);
                break;
            }
            case 1: {
                CameraManager cameraManager = CameraManager.instance;
                Camera camera = cameraManager.camera;
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    cameraManager.camera.setParameters(parameters);
                }
                lightButton.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.ic_flashlight_on, 0, 0);
                lightButton.setText(getString(R.string.str_close_light));
                break;
            }
            default:
                break;
        }
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the dialog pointing to the settings, and its confirm
        // button has no listener; an ordinary denial does nothing here.
        if (PermissionHelper.newInstance(this).somePermissionPermanentlyDenied(perms)){
            //这里用ShapeDrawableIds弹出框
            DialogBuilder dialog=new DialogBuilder();
            dialog.title = "提示";
            dialog.message = "您已拒绝了权限申请，请前往设置处打开权限";
            dialog.positiveText = "确认";
            dialog.positiveListener = null;
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the gallery picker started by this class, and -1 is
        // Activity.RESULT_OK, so cancelled picks skip straight to super.
        if (requestCode==1 && resultCode==-1) {
            Uri imageFilePath = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            // 获取选中图片的路径
            Cursor cursor = getContentResolver().query(imageFilePath, proj, null, null, null);
            String photoPath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(proj[0]);
                if (columnIndex >= 0 && cursor.moveToFirst()) {
                    photoPath = cursor.getString(columnIndex);
                }
                cursor.close();
            }

            // result stays null when there is no path, when the file does not decode into a
            // Bitmap, or when the reader throws.
            Result result = null;
            if (!TextUtils.isEmpty(photoPath)) {
                // Reads the whole bitmap as a QR code only, with UTF-8 as the content charset.
                Hashtable<DecodeHintType, String> hints = new Hashtable<>();
                hints.put(DecodeHintType.CHARACTER_SET, "utf-8");  //设置二维码内容的编码
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                if (bitmap != null) {
                    BitmapLuminanceSource source = new BitmapLuminanceSource(bitmap);
                    BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
                    com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();
                    try {
                        //开始解析图片
                        result = reader.decode(bitmap1, hints);
                    } catch (NotFoundException e) {
                        // Each of the three decode exceptions shows this toast and leaves result
                        // null, so the long Toast below appears as well.
                        ToastUtil.makeText("解析错误，请选择正确的二维码图片").show();
                        e.printStackTrace();
                    } catch (ChecksumException e) {
                        ToastUtil.makeText("解析错误，请选择正确的二维码图片").show();
                        e.printStackTrace();
                    } catch (FormatException e) {
                        ToastUtil.makeText("解析错误，请选择正确的二维码图片").show();
                        e.printStackTrace();
                    }
                }
            }
            if (result == null) {
                Toast.makeText(getApplicationContext(), "解析错误，请选择正确的二维码图片", Toast.LENGTH_LONG).show();
            } else {
                String recode=result.getText();
                // An empty decoded string is reported as a failed scan, and nothing is sent.
                if (!recode.equals("")){
                    // Non-empty text is passed unchanged as the scanMachine argument, and the
                    // presenter's model carries out the call.
                    Call<QrCodeBean> call = HttpModel.netApi().scanMachine(recode);
                    presenter.model.doPost(call);
                }else {
                    Toast.makeText(this,"扫描失败",Toast.LENGTH_SHORT).show();
                }

            }
        }
        // Runs for every request code, so other results still reach the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Makes the status bar translucent before the layout is set.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_capture_zxing);
        Application application = getApplication();
        // The singleton is created only if none exists yet, from the Application, and is reused by
        // later capture screens.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(application);
        }

        viewfinderView = findViewById(R.id.viewfinder_view);
        lightButton = findViewById(R.id.btn_light);
        Button pickButton = findViewById(R.id.btn_openimg);
        TextView btn_input=findViewById(R.id.inputCodeTextView);

        presenter=new CapturePresenter(this);

        // Starting false makes the first onResume register the surface callback instead of opening
        // the camera.
        surfaceReady = false;
        inactivityTimer = new InactivityTimer(this);

        // 标题栏
        TextView ivBack = findViewById(R.id.tv_left_title);
        ivBack.setOnClickListener(new BackClickListener(this));



    }

    /**
     * Opens the gallery directly when read access is held. Otherwise it shows an explanation
     * dialog whose confirm button requests the permission with code 1, while cancel has no
     * listener. onPermissionsGranted then opens the same picker.
     */
    public void pickPictureFromAblum(View view) {
        if (ToastUtil.hasPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})){
            Intent innerIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(innerIntent, 1);
        }else {
            DialogBuilder dialog=new DialogBuilder();
            dialog.title = "获取外部文件读取权限";
            dialog.message = "外部文件读取权限是用于扫描二维码获取编号，启动洗衣机的";
            DialogBuilder.ButtonClickListener listener=new DialogBuilder.ButtonClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.requestPermissions(CaptureActivity.this,"请注意如无权限，该功能将无法正常使用，是否继续获取权限",1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                }
            };
            dialog.positiveText="确定";
            dialog.positiveListener=listener;
            dialog.negativeText="取消";
            dialog.negativeListener=null;
            dialog.showWithCancel(getSupportFragmentManager());
        }
    }


    @Override
    public void onDestroy() {
        // Cancels a pending inactivity task with interruption, clears it, shuts down the timer's
        // executor and releases the beep player, all before super.onDestroy.
        InactivityTimer inactivityTimer = this.inactivityTimer;
        ScheduledFuture<?> inactivityFuture = inactivityTimer.inactivityFuture;
        if (inactivityFuture != null) {
            inactivityFuture.cancel(true);
            inactivityTimer.inactivityFuture = null;
        }
        inactivityTimer.executor.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureHandler != null) {
            // Marks the handler DONE before the preview and the decode thread are stopped below.
            captureHandler.state = CaptureHandler.State.DONE;
            // 停止预览
            CameraManager cameraManager = CameraManager.instance;
            Camera camera = cameraManager.camera;
            // The preview is stopped only if the camera is open and previewing, and a repeating
            // preview callback is cleared explicitly. The preview and autofocus callbacks also
            // drop their handler and message id, so nothing more is routed to the handler being
            // discarded.
            if (camera != null && cameraManager.previewing) {
                if (!cameraManager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                cameraManager.camera.stopPreview();
                CameraPreviewCallback previewCallback = cameraManager.previewCallback;
                previewCallback.previewHandler = null;
                previewCallback.previewMessage = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = null;
                autoFocusCallback.autoFocusMessage = 0;
                cameraManager.previewing = false;
            }
            // 结束解码线程
            Message.obtain(captureHandler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            // Posts quit to the decode thread, then blocks in join until the thread exits; an
            // interrupt ends the wait silently.
            try {
                captureHandler.decodeThread.join();
            } catch (InterruptedException ignored) {
            }
            // Drops decode results already queued, so none of them is handled after the session
            // ends.
            captureHandler.removeMessages(R.id.decode_succeeded);
            captureHandler.removeMessages(R.id.decode_failed);
            captureHandler = null;
        }
        // 释放相机
        CameraManager cameraManager = CameraManager.instance;
        // An open camera is released even when no decode session existed. The torch counter and
        // button are first reset to the off state, and nulling the field lets openDriver open a
        // fresh camera later.
        if (cameraManager.camera != null) {
            CameraUtils.setFlashlight(false);
            flashToggleCount = 0;
            lightButton.setText(getString(R.string.str_open_light));
            lightButton.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_flashlight_off, 0, 0);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ///设置摄像头
        SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.preview_view))
                .getHolder();
        // When the surface still exists, surfaceCreated does not fire again, so the camera is
        // opened here; a failed open leaves captureHandler null.
        if (surfaceReady) {
            //CameraManager是单例
            boolean driverOpened = true;
            try {
                CameraManager.instance.openDriver(surfaceHolder);
            } catch (IOException | RuntimeException ignored) {
                driverOpened = false;
            }
            if (driverOpened && captureHandler == null) {
                captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
            }
        } else {
            //渲染界面完成后的回调
            surfaceHolder.addCallback(this);
            // Otherwise surfaceCreated opens the camera once the surface is ready.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Any silent or vibrate ringer mode turns the beep off.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }

        // The player is built once and kept across resumes until onDestroy releases it.
        if (playBeep && beepPlayer == null) {
            // 声音
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);

            AssetFileDescriptor fileDescriptor = getResources()
                    .openRawResourceFd(R.raw.beep);
            // Loads the raw beep resource at volume 0.1 on both channels and prepares it; on an
            // IOException the player is dropped, so no beep is available.
            try {
                //设置多媒体数据源
                beepPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                        fileDescriptor.getStartOffset(),
                        fileDescriptor.getLength());
                fileDescriptor.close();
                //设置左、右声道的音量
                beepPlayer.setVolume(0.1f, 0.1f);
                //准备播放
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
        resumed = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to ToastUtil together with this activity, which implements the
        // permission callbacks.
        ToastUtil.onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    /**
     * Size changes are ignored; the camera is opened only when the surface is created.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag stops a repeated callback from reopening the camera. It is set before
        // openDriver, so a failed open returns without a handler until the surface is destroyed
        // and created again.
        if (!surfaceReady) {
            surfaceReady = true;
            try {
                CameraManager.instance.openDriver(holder);
            } catch (IOException | RuntimeException ignored) {
                return;
            }
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, decodeFormats,
                        characterSet);
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not released here, since onPause does that; the cleared flag makes the
        // next onResume wait for surfaceCreated.
        surfaceReady = false;
    }

    /**
     * Reached once the storage permission is granted; it launches the same picker with code 1, so
     * onActivityResult decodes the chosen image.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        //权限申请通过，打开相册
        Intent innerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(innerIntent, 1);
    }

    /**
     * Rewinds to the start after each playback, so the prepared player can be started again from
     * the beginning.
     */
    public final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };

}
