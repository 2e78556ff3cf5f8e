/*
 * Robolectric tests for the factory flow. A number submitted on FactoryMainActivity leads to
 * MachineInfoActivity when the machine is bound, or to BindMachineActivity when it is not. The app
 * starts those screens by intent, so next takes each intent off the application's started-activity
 * queue, checks its class, and the test builds the activity from that intent. choose taps the row
 * with a given text in a list dialog, and it finds that dialog's ListView with listIn, a
 * depth-first walk of the view tree.
 */
package fjyj.merchant;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.cysarix.module_factory.BindMachineActivity;
import com.cysarix.module_factory.FactoryMainActivity;
import com.cysarix.module_factory.MachineInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 工厂（角色 5）：按设备编号查找，未绑定的去绑定，已绑定的看详情、发指令、解绑 */
@RunWith(RobolectricTestRunner.class)
public class FactoryTest extends AppTest {

    @Test
    public void boundNumberShowsTheMachineWhichTakesCommandsAndUnbinds() throws Exception {
        signIn("13800000005", "5", "501");
        FactoryMainActivity home = open(FactoryMainActivity.class);
        type(home.editText, "860001");
        home.submitButton.performClick();
        // Building from the captured intent passes on the extras the app put in, such as which
        // machine to show.
        MachineInfoActivity machine = Robolectric.buildActivity(MachineInfoActivity.class, next(MachineInfoActivity.class)).setup().get();
        assertTrue(waitFor(() -> machine.deviceDetails != null));
        assertTrue(texts(machine.getWindow().getDecorView()).contains("设备名称:一号洗衣机"));
        // Only the position matters here. Clicking the first grid item sends the command whose
        // reply is checked next.
        machine.bottomGrid.performItemClick(null, 0, 0);
        assertTrue(waitFor(() -> "command sent: 复位".equals(toastText())));
        // onStart is called by hand to reload. After that, the wash history holds just the one
        // command and the info text shows it.
        machine.onStart();
        assertTrue(waitFor(() -> machine.washTimes.size() == 1 && "复位".equals(machine.washTimes.get(0).getRecharge_title())));
        assertTrue(waitFor(() -> "复位".equals(machine.machineInfoText.getText().toString())));

        machine.controlText.performClick();
        // The delete button inside the control dialog unbinds the machine, and the info screen
        // then finishes.
        machine.controlDialog.findViewById(fjyj.merchant.R.id.button_delete).performClick();
        assertTrue(waitFor(() -> "删除成功".equals(toastText())));
        assertTrue(machine.isFinishing());
        // Submitting the same number again now finds no binding, so it starts the bind form
        // instead of the details.
        home.submitButton.performClick();
        settle();
        assertEquals(BindMachineActivity.class.getName(), started());
    }

    @Test
    public void unboundNumberIsBoundAndOpensItsDetails() throws Exception {
        signIn("13800000005", "5", "501");
        FactoryMainActivity home = open(FactoryMainActivity.class);
        type(home.editText, "880009");
        home.submitButton.performClick();
        BindMachineActivity bind = Robolectric.buildActivity(BindMachineActivity.class, next(BindMachineActivity.class)).setup().get();
        // The three areas must have loaded before the choice dialogs are opened; otherwise the
        // address dialog would have no shop to pick.
        assertTrue(waitFor(() -> bind.areaNameList.size() == 3));
        bind.chooseTypeLayout.performClick();
        choose(bind.deviceTypeDialog, "烘干机");
        bind.chooseAddressLayout.performClick();
        choose(bind.addressDialog, "阳光二店");
        bind.chooseIsPublicLayout.performClick();
        choose(bind.isPublicDialog, "宿舍洗衣机");
        type(bind.qrCodeEdit, "9009");
        type(bind.deviceNameEdit, "九号烘干机");
        bind.submitButton.performClick();
        MachineInfoActivity machine = Robolectric.buildActivity(MachineInfoActivity.class, next(MachineInfoActivity.class)).setup().get();
        assertTrue(waitFor(() -> machine.deviceDetails != null));
        assertEquals("阳光二店", machine.deviceDetails.getInfo().getMer_name());
        assertEquals("九号烘干机", machine.deviceDetails.getInfo().getGoods_name());
        // The machine type comes back as a string and is compared as one.
        assertEquals("2", machine.deviceDetails.getInfo().getMachine_type());
    }

    /** 在列表弹窗里点写着 text 的一项 */
    static void choose(Dialog dialog, String text) {
        ListView list = listIn(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with a null convertView builds a fresh row for each position, so rows
            // scrolled off screen are checked as well.
            TextView row = list.getAdapter().getView(i, null, list).findViewById(fjyj.merchant.R.id.textView);
            if (text.equals(row.getText().toString())) {
                // The position is passed as both position and id, because list item clicks report
                // both.
                list.performItemClick(row, i, i);
                settle();
                return;
            }
        }
        // Reaching here means no row matched, and the error names the missing text.
        throw new AssertionError("no item " + text);
    }

    /** 刚启动的下一个界面的 Intent，它得是 type */
    static Intent next(Class<?> type) {
        // settle runs pending work first, so a start queued by that work is already in the queue.
        settle();
        // getNextStartedActivity takes the intent out of the queue, so each call uses up one
        // started activity.
        Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null intent is reported as a null class name in the assert, instead of failing with a
        // NullPointerException.
        assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the first ListView found depth first, or null when the tree has none.
     */
    static ListView listIn(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
