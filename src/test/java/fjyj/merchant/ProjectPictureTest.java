/*
 * Tests the pictures on a market project's progress note: deleting one in the preview pager before
 * the note is sent, and saving a shown picture to the imgsave folder from the big-picture screen.
 * progressNoteWith opens project 1's detail, moves to the progress page and picks the given files,
 * and sendAndReopen submits the note and waits for the second progress entry. Intents handed
 * between screens go through delivered, so the receiving screen never shares the sender's picture
 * list. The large screen qualifier lets the grid and the recycler lists lay out every child.
 */
package fjyj.merchant;

import android.content.Intent;
import android.os.Environment;

import com.cysarix.logistics.activity.BigPictureActivity;
import com.cysarix.module_market.activity.AddMoreDetailActivity;
import com.cysarix.module_market.activity.AddProDetailActivity;
import com.cysarix.module_market.activity.PlusImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 市场项目进度里的图片：选好后预览并删掉一张（PlusImageActivity），看大图并长按存到本机（BigPictureActivity） */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h1600dp")
public class ProjectPictureTest extends AppTest {

    @Before
    public void loggedIn() {
        // Every test here runs as this signed-in account.
        signIn("13800000010", "10", "1001");
    }

    /** 像系统在两界面间传递那样复制 Intent（不复制时附加的图片列表就是发送方自己的那个） */
    private static Intent delivered(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // The intent is flattened into the parcel, and the read position is set back to 0 before
        // parsing; reading from the end would give an empty copy.
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once the copy exists, since the copy no longer refers
        // to it.
        parcel.recycle();
        return copy;
    }

    /** 项目 1 的详情点“进度”，在进度页点选图，选图库交回这些（已压缩的）图 */
    private static AddProDetailActivity progressNoteWith(File... pictures) throws Exception {
        // Project 1 starts with exactly one progress entry, which the wait below relies on.
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, new Intent().putExtra("pro_id", 1));
        assertTrue(waitFor(() -> detail.progressList.size() == 1));
        detail.tvProcess.performClick();
        // The progress page is built from the intent the detail screen started, so its extras
        // match a real launch.
        AddProDetailActivity note = open(AddProDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        // The button's click is the trigger that opens the picker; the given files come back as
        // the picked pictures.
        pickPictures(note.choosePicButton::performClick, pictures);
        return note;
    }

    /** 发出进度说明后重新打开项目 1，等到第二条进度出现 */
    private static AddMoreDetailActivity sendAndReopen(AddProDetailActivity note) throws Exception {
        type(note.contentEditText, "已装好");
        note.submitButton.performClick();
        // Submitting closes the note, and finishing is the sign that the request completed.
        assertTrue(waitFor(note::isFinishing));
        AddMoreDetailActivity detail = open(AddMoreDetailActivity.class, new Intent().putExtra("pro_id", 1));
        // A second entry means the new note was stored; settle lets the recycler lay out its rows
        // before callers read them.
        assertTrue(waitFor(() -> detail.progressList.size() == 2));
        settle();
        return detail;
    }

    @Test
    public void previewDeletesAPictureBeforeTheNoteIsSent() throws Exception {
        File kept = picture("kept.png"), dropped = picture("dropped.png");
        AddProDetailActivity note = progressNoteWith(kept, dropped);
        // One grid cell per picked file.
        assertEquals(2, note.picGridView.getChildCount());
        // Tapping the second cell starts the preview for a result, and that request is kept to
        // send the answer back later.
        tap(note.picGridView.getChildAt(1));
        ShadowActivity.IntentForResult preview = shadowOf(note).getNextStartedActivityForResult();

        PlusImageActivity viewer = open(PlusImageActivity.class, delivered(preview.intent));
        // "2/2" is position 2 of 2, while the pager's own index is zero-based, hence 1.
        assertEquals("2/2", viewer.positionText.getText().toString());
        assertEquals(1, viewer.viewPager.getCurrentItem());
        viewer.findViewById(R.id.delete_iv).performClick();
        assertTrue(dialogTexts().contains("要删除这张图片吗?"));
        click(viewer, "确定");
        // After the delete, both the position label and the adapter drop to a single picture.
        assertEquals("1/1", viewer.positionText.getText().toString());
        assertEquals(1, viewer.pagerAdapter.getCount());
        viewer.findViewById(R.id.back_iv).performClick();
        assertTrue(viewer.isFinishing());
        // The viewer's code and a copy of its result intent go back to the note, which then keeps
        // only the remaining path in picPaths.
        shadowOf(note).receiveResult(preview.intent, shadowOf(viewer).getResultCode(), delivered(shadowOf(viewer).getResultIntent()));
        assertEquals(Arrays.asList(kept.getPath()), note.picPaths);

        // 后台存下的进度只带留下的那张
        AddMoreDetailActivity detail = sendAndReopen(note);
        // Index 1 is the entry sent in this test; index 0 is the one the project already had.
        assertEquals(1, detail.progressList.get(1).getFiles().getImage().size());
        assertEquals("kept.png", detail.progressList.get(1).getFiles().getImage().get(0).getName());
    }

    @Test
    public void longPressOnTheBigPictureSavesItToTheImgsaveFolder() throws Exception {
        File photo = picture("site.png");
        AddMoreDetailActivity detail = sendAndReopen(progressNoteWith(photo));
        // Row 1 of the progress list is the entry just sent.
        android.view.View row = detail.recyclerProgress.getChildAt(1);
        androidx.recyclerview.widget.RecyclerView pictures = row.findViewById(R.id.pic_recycleView);
        pictures.getChildAt(0).findViewById(R.id.picture_imageView).performClick();
        // Only the big-picture route is recorded by the click.
        assertEquals(Arrays.asList("/item16/BigPictureActivity"), routed);
        // The start is read from the application's shadow, not from the detail screen's.
        Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BigPictureActivity.class.getName(), next.getComponent().getClassName());

        BigPictureActivity big = open(BigPictureActivity.class, next);
        // A long press asks whether to save the picture locally.
        big.imageView.performLongClick();
        assertTrue(dialogTexts().contains("是否保存到本地"));
        click(big, "确定");
        // The toast reports that the download finished; the folder must then hold exactly one file
        // with the same bytes as the original.
        assertTrue(waitFor(() -> "文件下载完毕".equals(toastText())));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "imgsave").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved[0].toPath()));
    }
}
