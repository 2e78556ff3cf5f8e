/*
 * Drives the profile screen under Robolectric after a sign-in, through three paths: the shown
 * fields, nickname editing in a dialog, and the avatar chain of camera, crop and upload. Every
 * test reaches the screen through myPage, which returns only once the nickname text is filled. For
 * the avatar, the test takes the system's part: it writes PNG files where the screen expects the
 * camera and crop output, and feeds RESULT_OK back in the order the screen starts the two
 * activities. The upload is then confirmed through the head_pic_url value kept in AppContext.
 */
package fjyj.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import fiyj.merchant.activity.MyActivity;
import session.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的（MyActivity，/item17/MyActivity）：资料显示、修改昵称、上传头像 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTest {

    @Before
    public void loggedIn() {
        // Runs before every test, so each screen opened here loads a signed-in profile.
        signIn("13800000001", "1", "101");
    }

    /** 打开“我的”并等资料到来 */
    private MyActivity myPage() throws Exception {
        MyActivity my = open(MyActivity.class);
        // A non-empty nickname marks the profile response as arrived, so later checks never read
        // blank fields.
        assertTrue(waitFor(() -> my.nicknameText.length() > 0));
        return my;
    }

    @Test
    public void showsTheProfile() throws Exception {
        MyActivity my = myPage();
        // The list is compared whole and in view order (phone, birth date, nickname, gender), so
        // any extra visible text on the page changes the result.
        assertEquals(Arrays.asList("13800000001", "1990-01-01", "王后勤", "男"), texts(my.getWindow().getDecorView()));
    }

    @Test
    public void editedNicknameIsSavedAndShown() throws Exception {
        MyActivity my = myPage();
        // Tapping the current nickname opens the edit dialog, and the latest dialog is the one
        // whose input field is filled next.
        click(my, "王后勤");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.nameEditText)).setText("王师傅");
        click(my, "确定");
        // The field must change at once after confirming; the next line then reopens the page
        // until the saved name comes back from the server.
        assertEquals("王师傅", my.nicknameText.getText().toString());
        assertTrue(waitFor(() -> "王师傅".equals(myPage().nicknameText.getText().toString())));
    }

    @Test
    public void emptyNicknameIsRefused() throws Exception {
        MyActivity my = myPage();
        click(my, "王后勤");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.nameEditText)).setText("");
        click(my, "确定");
        // An empty name is refused with a toast and no request, so the old nickname stays.
        assertEquals("请输入昵称", toastText());
        assertEquals("王后勤", my.nicknameText.getText().toString());
    }

    @Test
    public void photoFromTheCameraIsCroppedAndUploaded() throws Exception {
        // Permissions are granted first so the picker goes straight to the camera instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyActivity my = myPage();
        my.headImage.performClick();
        settle();
        click(my, "拍照");
        ShadowActivity screen = shadowOf(my);
        Intent camera = screen.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The file must exist at imagePicker.cameraPath before the result is delivered, because
        // the screen reads it on RESULT_OK.
        picture(new File(my.imagePicker.cameraPath));
        screen.receiveResult(camera, Activity.RESULT_OK, null);

        // The crop request is started only after the camera result, and its EXTRA_OUTPUT URI is
        // where the cropped file has to appear.
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        picture(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // The crop result carries an empty Intent rather than null.
        screen.receiveResult(crop, Activity.RESULT_OK, new Intent());
        assertTrue(waitFor(() -> {
            // Reopening the page each round refreshes the stored head_pic_url until it holds the
            // uploaded avatar path.
            myPage();
            return AppContext.getInstance().getValue("head_pic_url", "").contains("/uploads/avatar-1-");
        }));
    }

    /**
     * Writes a blank 400x400 ARGB bitmap as PNG; parent folders are made first because the target
     * paths can point into folders that do not exist yet, and the quality value of 100 has no
     * effect on lossless PNG.
     */
    private static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
