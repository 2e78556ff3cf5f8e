/*
 * Robolectric tests for the login entry. Pressing agree on LoginActivity's agreement dialog only
 * moves on to MainActivity once the accept box is checked. Disagreeing finishes the screen. After
 * agreeing, a later LoginActivity goes straight to MainActivity and finishes. The last test checks
 * that MainActivity gets a captcha key from the backend and shows the captcha image.
 */
package fjyj.merchant;

import android.app.Dialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fiyj.merchant.activity.LoginActivity;
import fiyj.merchant.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void firstStartAsksForTheAgreementAndKeepsTheAnswer() {
        LoginActivity login = open(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(login, "同意");
        // Without the box checked, agree only shows a toast and starts nothing.
        assertEquals("请阅读并同意协议", toastText());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        dialog.findViewById(R.id.check_accept).performClick();
        click(login, "同意");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        open(MainActivity.class);
        // This second LoginActivity shows no dialog; it forwards at once, so the earlier answer
        // was kept.
        LoginActivity again = open(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        LoginActivity login = open(LoginActivity.class);
        click(login, "不同意");
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginFormShowsTheCaptchaFromTheBackend() throws Exception {
        MainActivity main = open(MainActivity.class);
        final ImageView captcha = main.findViewById(R.id.image_yzm);
        assertFalse(main.smsKey.isEmpty());
        // The backend must hold a captcha for the key the form received.
        assertNotNull(standin.StandIn.captcha(main.smsKey));
        // The image loads asynchronously, so the test polls until the ImageView has a drawable.
        assertTrue(waitFor(() -> captcha.getDrawable() != null));
    }
}
