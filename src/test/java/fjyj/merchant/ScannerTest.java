/*
 * Runs the scan screen along two paths, a camera preview frame and an album picture, each started
 * for a result from the bind page of DeviceControllActivity. scanner opens that path and keeps the
 * start request; back waits for the scanner to finish with result code 1 and relays the result to
 * the bind page. The camera test builds an NV21 frame with a QR code drawn so that it lands inside
 * the scan frame after rotation. The album test serves a PNG through the Gallery provider. Both
 * then check the decoded code in codeInput and what the bind page does next.
 */
package fjyj.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.cysarix.common.zxing.activity.CaptureActivity;
import com.cysarix.logistics.activity.DeviceControllActivity;
import com.cysarix.logistics.fragment.vc_bdsb;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.device.bind.DeviceScanFragment;
import app.scan.camera.CameraManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 扫码页：相机取景和相册图片两条路，扫出的编码（结果码 1）交回设备绑定页 */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest extends AppTest {

    /** 设备上的提示音文件能被播放器读出 */
    @Before
    public void registerBeep() {
        // Every media source reports a 200 ms duration and no preparation delay, so the beep
        // player can load whatever file it is given.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Camera and storage are granted up front so the scanner and the album path skip
        // permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** 后勤的设备绑定页点扫码图标，打开扫码页 */
    private DeviceControllActivity control;
    /**
     * Set by scanner and read by back, so scanner must run first in each test.
     */
    private ShadowActivity.IntentForResult toScanner;

    private CaptureActivity scanner() {
        signIn("13800000001", "1", "101");
        control = open(DeviceControllActivity.class);
        // Fragment 0 of the bind page is the scan fragment, and its icon starts the scanner for a
        // result.
        tap(((DeviceScanFragment) control.fragments.get(0)).scanImage);
        toScanner = shadowOf(control).getNextStartedActivityForResult();
        // The scanner is built from the exact start intent so it receives the same extras.
        return Robolectric.buildActivity(CaptureActivity.class, toScanner.intent).setup().get();
    }

    /** 扫码页关闭，它的结果回到绑定页 */
    private void back(CaptureActivity capture) throws Exception {
        assertTrue(waitFor(capture::isFinishing));
        // Result code 1 is what the bind page expects back from the scanner.
        assertEquals(1, shadowOf(capture).getResultCode());
        shadowOf(control).receiveResult(toScanner.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        settle();
    }

    static BitMatrix qr(String text, int width, int height) throws Exception {
        // Encodes the text as a QR code scaled to the given pixel size, with QRCodeWriter's
        // default quiet margin around it.
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
    }

    @Test
    public void cameraFrameWithANewMachinesCodeOpensTheBindForm() throws Exception {
        CaptureActivity capture = scanner();
        SurfaceView preview = capture.findViewById(fjyj.merchant.R.id.preview_view);
        // Calling the fake surface's callbacks stands for surface creation, which is when the
        // screen opens the camera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) callback.surfaceCreated(preview.getHolder());
        // 相机的横向预览帧（NV21）：转成竖向后，二维码正好在扫描框里
        android.hardware.Camera.Size size = CameraManager.instance.camera.getParameters().getPreviewSize();
        Rect frame = CameraManager.instance.getFramingRectInPreview();
        BitMatrix code = qr("https://www.laundry-service.example/qr?code=QR9002", frame.width(), frame.height());
        // NV21 is a full-size luma plane followed by a half-size interleaved chroma plane, so 1.5
        // bytes per pixel, for example 640x480 gives 460800 bytes; filling with 128 makes the
        // chroma neutral gray.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Turns the landscape frame into portrait by a clockwise quarter turn (portrait x
                // = height - y - 1, portrait y = x), then subtracts the scan frame's offset; with
                // height 480 and frame.left 100, row y = 0 maps to column 379 of the code.
                int col = size.height - y - 1 - frame.left, row = x - frame.top;
                // Pixels outside the code's bounds count as light, so the code sits on a white
                // field.
                boolean dark = col >= 0 && row >= 0 && col < code.getWidth() && row < code.getHeight() && code.get(col, row);
                // Only luma is written: 0 for dark modules, 255 for light.
                nv21[x + y * size.width] = (byte) (dark ? 0 : 255);
            }
        }
        // Delivers the built frame as if it were a camera preview frame.
        shadowOf(CameraManager.instance.camera).invokePreviewCallback(nv21);
        back(capture);
        // Only the code parameter of the scanned URL reaches the input field.
        assertEquals("QR9002", ((DeviceScanFragment) control.fragments.get(0)).codeInput.getText().toString());
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // A code for a new machine makes the bind page open the bind form with that code as an
            // extra.
            return next != null && vc_bdsb.class.getName().equals(next.getComponent().getClassName()) && "QR9002".equals(next.getStringExtra("code"));
        }));
    }

    /** 设备的媒体库：相册里的图片按 DATA 列给出文件路径 */
    public static class Gallery extends ContentProvider {
        /**
         * Static, because Robolectric creates the provider itself; it must be set before the
         * screen queries it.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row for any URI, with the columns the caller asked for, so the DATA column read
            // by the scanner yields the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not needed on this path, so they change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void albumPictureOfABoundMachinesCodeIsHandedBack() throws Exception {
        BitMatrix code = qr("https://www.laundry-service.example/qr?code=QR5001", 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // Dark modules become black pixels and the rest become white, one image pixel per code
        // pixel.
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        File picture = File.createTempFile("album", ".png");
        ImageIO.write(image, "png", picture);
        picture.deleteOnExit();
        Gallery.path = picture.getPath();
        // Registering under MediaStore's authority routes the scanner's media query to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        CaptureActivity capture = scanner();
        click(capture, "相册");
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked URI's id is ignored by Gallery, which always answers with the same path.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        back(capture);
        assertEquals("QR5001", ((DeviceScanFragment) control.fragments.get(0)).codeInput.getText().toString());
        // A code for a machine that is already bound ends with the activation toast instead of the
        // bind form.
        assertTrue(waitFor(() -> "设备已激活！".equals(toastText())));
    }
}
