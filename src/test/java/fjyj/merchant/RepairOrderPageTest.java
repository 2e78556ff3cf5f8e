/*
 * Hosts RepairOrderFragment in a bare FragmentActivity and fills its shared nameList directly,
 * since the page does not fill it itself. It then opens the school, time and dispatch pickers in
 * turn, picks one row in each, and checks that each pick lands in its own text field and that all
 * three dialogs are closed.
 */
package fjyj.merchant;

import androidx.fragment.app.FragmentActivity;

import com.cysarix.common.bean.AllUserChartDataBean.DataBean.NameListBean;
import com.cysarix.logistics.fragment.RepairOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 后勤的运维工单页（RepairOrderFragment）：学校、时间、派单三个选择弹框 */
@RunWith(RobolectricTestRunner.class)
public class RepairOrderPageTest extends AppTest {

    @Test
    public void eachPickerDialogPutsThePickedRowIntoItsOwnText() {
        // 像界面那样把碎片放进一个 Activity
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RepairOrderFragment page = new RepairOrderFragment();
        // commitNow attaches the fragment at once, so its views and dialogs exist before the test
        // touches them.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // 三个弹框共用 nameList，页面自己不填它
        for (String name : new String[] {"示例甲校", "2019", "王后勤"}) {
            NameListBean row = new NameListBean();
            row.setMerchant_name(name);
            // All three pickers show these same rows, so the test picks a different row in each
            // one.
            page.nameList.add(row);
        }

        tap(page.schoolText);
        settle();
        // The dialog lists the rows in the order they were added.
        assertEquals(Arrays.asList("示例甲校", "2019", "王后勤"), dialogTexts());
        click(host, "示例甲校");
        tap(page.timeText);
        settle();
        click(host, "2019");
        tap(page.orderToText);
        settle();
        click(host, "王后勤");

        assertEquals(Arrays.asList("示例甲校", "2019", "王后勤"),
                Arrays.asList(page.schoolText.getText().toString(), page.timeText.getText().toString(), page.orderToText.getText().toString()));
        // A pick must also close its dialog, or a later tap would reach the dialog still showing.
        assertTrue(!page.schoolDialog.isShowing() && !page.timeDialog.isShowing() && !page.orderToDialog.isShowing());
    }
}
