/*
 * Opens LoginActivity as a launch would and collects the visible texts of its window plus any
 * dialog still showing. It prints them and saves a picture of both to target/start.png, with the
 * dialog drawn centred over a half-transparent black layer.
 */
package fjyj.merchant;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.List;

import fiyj.merchant.activity.LoginActivity;

import static org.junit.Assert.assertTrue;

/**
 * 启动命令：像用户打开应用一样打开启动界面，打印可见文字并保存截图 target/start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = open(LoginActivity.class);
        View screen = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing is included, and a dismissed latest dialog is
        // ignored.
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        List<String> texts = texts(screen);
        if (top != null) texts.addAll(texts(top));
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + texts);

        // Each side is at least 1 because createBitmap throws on a zero size, which a window that
        // was never laid out could report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (top != null) {
            // The dim layer is drawn before centring. For example, a 1080-wide screen and a
            // 900-wide dialog shift the dialog right by 90 px.
            canvas.drawColor(0x80000000);
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The target folder must already exist, otherwise FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(texts.size() > 0);
    }
}
