/*
 * Drives the merchant device-filter screen under Robolectric. openFilter signs in, goes from the
 * merchant home to the device detail hub, selects its sixth page and waits for the machine list,
 * then hands the fragment to each test. One test checks three things: pressing set with nothing
 * checked is refused, checking one washer sends only that device to the price screen, and the
 * saved price changes it alone. The other checks that select-all first asks for confirmation and
 * then opens prices for both washers.
 */
package fjyj.merchant;

import com.cysarix.user.activity.MachineDetailActivity;
import com.cysarix.user.activity.MerchantActivity;
import com.cysarix.user.activity.PriceSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.machine.filter.MachineFilterFragment;

import static fjyj.merchant.MerchantTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 商户设备详情的筛选页（MachineFilterFragment）：按机型列出设备，选设备或全选后设置它们的价格 */
@RunWith(RobolectricTestRunner.class)
public class MachineFilterTest extends AppTest {

    /** 商户首页 → 设备详情 → 筛选页 */
    static MachineFilterFragment openFilter() throws Exception {
        signIn("13800000002", "2", "201");
        MerchantActivity home = open(MerchantActivity.class);
        click(home, "设备详情");
        MachineDetailActivity hub = ServerTest.follow(MachineDetailActivity.class);
        // The tab at index 5 and hub.list index 5 must be the same page, because the cast on the
        // next lines depends on it.
        hub.tabLayout.getTabAt(5).select();
        // Lets the tab switch and the fragment's first load run before the list is read.
        settle();
        MachineFilterFragment filter = (MachineFilterFragment) hub.list.get(5);
        // Waiting for a device name means the first load has finished, so callers can assert on
        // the list at once.
        assertTrue(waitFor(() -> texts(shown(filter.ownerRecycler)).contains("一号洗衣机")));
        return filter;
    }

    @Test
    public void priceOfTheCheckedDeviceIsSavedForItAlone() throws Exception {
        MachineFilterFragment filter = openFilter();
        // 首次载入：第一个机型（洗衣机）选中，只列它的设备；再选烘干机，两种都列出
        assertEquals("洗衣机", texts(shown(filter.typeRecycler)).get(0));
        assertTrue(texts(filter.ownerRecycler).containsAll(Arrays.asList("QR5001", "860001", "一号洗衣机", "QR5002", "860002", "二号洗衣机")));
        assertFalse(texts(filter.ownerRecycler).contains("三号烘干机"));
        // Rows outside the visible area are not bound, so the list is scrolled and shown is called
        // before find looks for the second type.
        filter.typeRecycler.scrollToPosition(1); // 机型横排，滑到烘干机
        shown(filter.typeRecycler);
        tap(find(filter.typeRecycler, "烘干机"));
        assertTrue(waitFor(() -> texts(shown(filter.ownerRecycler)).contains("三号烘干机")));
        // Both types are listed here but no device is checked, so the button only raises the
        // prompt toast.
        filter.setButton.performClick();
        assertEquals("请选择设备", toastText());

        tap(find(filter.ownerRecycler, "二号洗衣机"));
        filter.setButton.performClick();
        PriceSetActivity prices = ServerTest.follow(PriceSetActivity.class);
        // The price screen loads asynchronously, and exactly one entry proves that only the
        // checked device was passed.
        assertTrue(waitFor(() -> prices.priceList.size() == 1));
        assertTrue(texts(shown(prices.recyclerView)).contains("二号洗衣机"));
        // Finds the field holding the current price 3.00 and replaces it with 3.20.
        type((android.widget.EditText) find(prices.recyclerView, "3.00"), "3.20");
        prices.submitButton.performClick();
        assertTrue(waitFor(prices::isFinishing));
        assertEquals("价格修改成功", toastText());
        // 同机型的一号洗衣机不变
        PriceSetActivity byType = MerchantTest.openPrices();
        // Listing by type returns both washers, so their second recharge entries show one kept at
        // 3.00 and one changed to 3.20.
        assertTrue(waitFor(() -> byType.priceList.size() == 2));
        assertEquals("3.00", byType.priceList.get(0).getRecharges().get(1).getMoney());
        assertEquals("3.20", byType.priceList.get(1).getRecharges().get(1).getMoney());
    }

    @Test
    public void selectAllAsksAndOpensThePricesOfTheChosenTypes() throws Exception {
        MachineFilterFragment filter = openFilter();
        // The confirmation text names the washer type, which is the one selected on first load, so
        // select-all covers only that type.
        filter.checkLayout.performClick();
        filter.setButton.performClick();
        settle();
        assertTrue(dialogTexts().contains("您确定要设置全部商户下的所有洗衣机价格？"));
        click(filter.getActivity(), "确定");
        PriceSetActivity prices = ServerTest.follow(PriceSetActivity.class);
        assertTrue(waitFor(() -> prices.priceList.size() == 2));
        // The price list must hold the two washers in this order, and never the dryer.
        assertEquals(Arrays.asList("一号洗衣机", "二号洗衣机"), Arrays.asList(prices.priceList.get(0).getGoods_name(), prices.priceList.get(1).getGoods_name()));
    }
}
