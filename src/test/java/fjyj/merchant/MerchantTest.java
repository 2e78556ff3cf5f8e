/*
 * Robolectric tests for the merchant account, role 2: the home screen, the revenue screens, the
 * machine-type hub, price setting and withdrawals. Each test signs in, opens or builds an
 * activity, waits for its asynchronous load, then checks the values bound into views and lists
 * against the test server's fixed data. Figures are shared between screens, so today's 57.00 on
 * the home page is the last point of the revenue week, and the cloud card's 80.00 is the sum of
 * the two recharge channels. The helpers cells, shown and openPrices are static so the other
 * merchant tests can import them.
 */
package fjyj.merchant;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;


import com.cysarix.user.activity.CloudCardActivity;
import com.cysarix.user.activity.EarningsDetailActivity;
import com.cysarix.user.activity.MachineDetailActivity;
import com.cysarix.user.activity.MerchantActivity;
import com.cysarix.user.activity.PriceSetActivity;
import com.cysarix.user.activity.RevenueAllActivity;
import com.cysarix.user.activity.RevenueRechargeActivity;
import com.cysarix.user.activity.RevenueWashActivity;
import com.cysarix.user.activity.WithDrawActivity;
import com.cysarix.user.activity.WithDrawComfireActivity;
import com.cysarix.user.activity.WithDrawLoadingActivity;
import com.cysarix.user.activity.WithDrawRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.machine.filter.MachineTypeFragment;
import session.AppContext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 商户（角色 2）：首页、营收（总览、充值、洗衣、月明细、云刷卡）、设备类型、价格设置、提现 */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest extends AppTest {

    @Test
    public void homeShowsTodaysFiguresAndTheMenuOfTheAccount() throws Exception {
        signIn("13800000002", "2", "201");
        MerchantActivity home = open(MerchantActivity.class);
        // The money figure is filled last by the home load, so waiting for today's 57.00 also
        // covers the counts read straight after it.
        assertTrue(waitFor(() -> "57.00".equals(home.moneyText.getText().toString())));
        assertEquals("3", home.machineNumText.getText().toString());
        assertEquals("2", home.bindingText.getText().toString());
        assertEquals("3", home.dayOrderText.getText().toString());
        // The grid is read through cells, because only cells the grid has laid out would otherwise
        // be found.
        assertTrue(waitFor(() -> cells(home.manageGrid).contains("云刷卡详情")));
        assertTrue(cells(home.manageGrid).contains("提现服务"));
        // 商户分组存下，营收页的商户选择用它
        assertTrue(waitFor(() -> home.getSharedPreferences("myUser", 0).getString("myShJson", "").contains("阳光二店")));
        click(home, "营收详情");
        // Clicking the revenue entry must start RevenueAllActivity, the screen the reports test
        // reaches the same way.
        assertEquals(RevenueAllActivity.class.getName(), started());
    }

    @Test
    public void homeWithAnExpiredSessionLogsOut() throws Exception {
        signIn("13800000002", "2", "201");
        // Replacing the stored token with one the server does not accept makes the home load come
        // back as an expired session.
        AppContext.getInstance().setValue(AppContext.getInstance().tokenKey, "old");
        open(MerchantActivity.class);
        assertTrue(waitFor(() -> routed.contains("/test8/MainActivity")));
        // The default here is true, so the assert passes only if is_login was actually written as
        // false, not merely left unset.
        assertFalse(AppContext.getInstance().getValue("is_login", true));
    }

    @Test
    public void incomeShowsTodayTotalAndTheWeekChart() throws Exception {
        signIn("13800000002", "2", "201");
        RevenueAllActivity income = open(RevenueAllActivity.class);
        // Today's income shows first; the total toggle switches the same text to the all-time
        // 96.00 without a new wait.
        assertTrue(waitFor(() -> "57.00".equals(income.incomeText.getText().toString())));
        income.totalText.performClick();
        assertEquals("96.00", income.incomeText.getText().toString());
        // The statistics list arrives separately from the toggle, so it is waited for before its
        // first total, 92, is read.
        assertTrue(waitFor(() -> !income.staticList.isEmpty()));
        assertEquals("92", income.staticList.get(0).getTotal());
        assertEquals(7, income.orderList.size());
        // The week chart has seven points and the last, index 6, is today's 57.
        assertEquals(57f, income.orderList.get(6).getMoney(), 0.001);
    }

    @Test
    public void rechargeIncomeSumsTheWeekByPayChannel() throws Exception {
        signIn("13800000002", "2", "201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueRechargeActivity.class)
                .putExtra("vcMainID", "0").putExtra("vcChildID", "0").putExtra("vcShName", "全部");
        RevenueRechargeActivity recharge = Robolectric.buildActivity(RevenueRechargeActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> recharge.funList.size() == 2));
        // Channel 2 comes first with 50.00 and channel 1 second with 30.00; the seven-day item
        // list ends with today's 50.00.
        assertEquals(2, recharge.funList.get(0).getPay_chan());
        assertEquals("50.00", recharge.funList.get(0).getMoney());
        assertEquals(1, recharge.funList.get(1).getPay_chan());
        assertEquals("30.00", recharge.funList.get(1).getMoney());
        assertEquals(7, recharge.itemList.size());
        assertEquals("50.00", recharge.itemList.get(6).getMoney());
    }

    @Test
    public void washIncomeSumsTheWeekByProgramme() throws Exception {
        signIn("13800000002", "2", "201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RevenueWashActivity.class)
                .putExtra("vcMainID", "0").putExtra("vcChildID", "11").putExtra("vcShName", "阳光一店");
        RevenueWashActivity wash = Robolectric.buildActivity(RevenueWashActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> wash.funList.size() == 2));
        assertEquals("标准洗", wash.funList.get(0).getRecharge_title());
        assertEquals("4.00", wash.funList.get(0).getMoney());
        assertEquals("快速洗", wash.funList.get(1).getRecharge_title());
        // The two programmes are listed by title, and the week's wash total for the shop is 7.
        assertEquals(7f, wash.staticList.get(0).getTotal(), 0.001);
    }

    @Test
    public void monthDetailListsTodayAndTheMerchantsShare() throws Exception {
        signIn("13800000002", "2", "201");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarningsDetailActivity.class)
                .putExtra("vcMainID", "0").putExtra("vcChildID", "11").putExtra("vcShName", "阳光一店");
        EarningsDetailActivity month = Robolectric.buildActivity(EarningsDetailActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> !month.dayList.isEmpty()));
        // Today's date is built the same way the list formats it, so the first day row must be
        // today's with 7.00.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today, month.dayList.get(0).getDay_date());
        assertEquals("7.00", month.dayList.get(0).getDay_money());
        float total = 0;
        // The expected total is summed from the day rows themselves; the share shown is 90 percent
        // of it, so a 7.00 month gives 6.30.
        for (int i = 0; i < month.dayList.size(); i++) total += Float.parseFloat(month.dayList.get(i).getDay_money());
        assertEquals(String.format("%.2f", total), month.allMoneyTv.getText().toString());
        assertEquals(String.format("%.2f", total * 0.9f), month.divideTv.getText().toString());
    }

    @Test
    public void cloudCardSplitsTheWeekIntoCardRechargeCardWashAndScan() throws Exception {
        signIn("13800000002", "2", "201");
        CloudCardActivity card = open(CloudCardActivity.class);
        // The labels are written only when the data arrives, so the wait is on the prefix before
        // full texts are compared.
        assertTrue(waitFor(() -> card.rechargeTotalText.getText().toString().startsWith("七日充值")));
        // 80.00 is the 50.00 plus 30.00 from the two recharge channels; the 7.00 scan total
        // matches the shop's wash week.
        assertEquals("七日充值总金额（元）80.00", card.rechargeTotalText.getText().toString());
        assertEquals("七日消费总金额（元）5.00", card.consumeTotalText.getText().toString());
        assertEquals("七日扫码总金额（元）7.00", card.scanTotalText.getText().toString());
        assertEquals("50.00", card.yunPayMoneyText1.getText().toString());
        assertEquals(2, card.nameList.size());
    }

    @Test
    public void machineHubCountsTheMachinesPerType() throws Exception {
        signIn("13800000002", "2", "201");
        MachineDetailActivity hub = open(MachineDetailActivity.class);
        // The first entry of hub.list is the type fragment; it needs both its type list and its
        // number list loaded before counts are checked.
        MachineTypeFragment types = (MachineTypeFragment) hub.list.get(0);
        assertTrue(waitFor(() -> types.typeList.size() == 2 && types.numberList.size() == 2));
        assertEquals(1, types.typeList.get(0).getParent_id());
        assertEquals(2, types.typeList.get(0).getLen());
        assertEquals(1, types.numberList.get(0).getPrivate_len());
        // Private, public and merchant counts are read from the first number row; the public one
        // is held as a string.
        assertEquals("1", types.numberList.get(0).getPulic_len());
        assertEquals(1, types.numberList.get(0).getMerchant_len());
        assertEquals(1, types.numberList.get(1).getLen());
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() throws Exception {
        signIn("13800000002", "2", "201");
        WithDrawActivity overview = open(WithDrawActivity.class);
        // The balance is shown as the server's 500.5, without two decimal places.
        assertTrue(waitFor(() -> "500.5".equals(overview.balanceTotalText.getText().toString())));

        WithDrawComfireActivity apply = open(WithDrawComfireActivity.class);
        assertTrue(waitFor(() -> apply.withDrawData != null));
        // The hint carries the same 500.5 limit, and the amount typed is compared against it.
        assertEquals("最多可提现500.5元", apply.amountInput.getHint().toString());
        type(apply.amountInput, "600");
        apply.confirmTextView.performClick();
        // 600 is above the 500.5 limit, so the confirm is refused with a toast and the form stays
        // open.
        assertEquals("超出可提取金额", toastText());
        type(apply.amountInput, "100");
        apply.confirmTextView.performClick();
        // A valid 100 finishes the form and starts the loading screen instead.
        assertTrue(waitFor(apply::isFinishing));
        assertEquals(WithDrawLoadingActivity.class.getName(), started());

        WithDrawActivity after = open(WithDrawActivity.class);
        // Reopening the overview shows the balance down by exactly the 100 taken, 500.5 to 400.5,
        // and the drawn amount as 300.0.
        assertTrue(waitFor(() -> "400.5".equals(after.balanceTotalText.getText().toString())));
        assertEquals("300.0", after.drawAmountText.getText().toString());
        WithDrawRecordActivity records = open(WithDrawRecordActivity.class);
        // The new withdrawal is listed with two decimals, 100.00, and the status 申请中.
        assertTrue(waitFor(() -> texts(records.recordListView).contains("100.00")));
        assertTrue(texts(records.recordListView).contains("申请中"));
    }

    /** 网格里每一格的文字（包括还没滚到的格子） */
    static java.util.List<String> cells(GridView grid) {
        // getView with a null convertView inflates a fresh view for each position, so cells that
        // are off screen or never laid out are still read.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) out.addAll(texts(grid.getAdapter().getView(i, null, grid)));
        return out;
    }

    @Test
    public void priceChangeIsSavedForTheMachinesOfThatType() throws Exception {
        signIn("13800000002", "2", "201");
        PriceSetActivity prices = openPrices();
        // Two price rows must load before submitting; an untouched form is refused with a toast.
        assertTrue(waitFor(() -> prices.priceList.size() == 2));
        prices.submitButton.performClick();
        assertEquals("请设置价格", toastText());

        // The quick programme's field is found by its current value 3.00 in the laid-out list.
        EditText quick = (EditText) find(shown(prices.recyclerView), "3.00");
        type(quick, "0");
        prices.submitButton.performClick();
        // A price of 0 is refused and the activity must stay open.
        assertEquals("价格不能为0", toastText());
        assertFalse(prices.isFinishing());
        type(quick, "3.50");
        prices.submitButton.performClick();
        // 3.50 is accepted; the activity finishes and then shows the success toast.
        assertTrue(waitFor(prices::isFinishing));
        assertEquals("价格修改成功", toastText());

        PriceSetActivity again = openPrices();
        assertTrue(waitFor(() -> again.priceList.size() == 2));
        // Both machines of type 1 now hold 3.50 at recharge index 1, while index 0 of the first
        // machine keeps 4.00.
        for (int i = 0; i < 2; i++) assertEquals("3.50", again.priceList.get(i).getRecharges().get(1).getMoney());
        assertEquals("4.00", again.priceList.get(0).getRecharges().get(0).getMoney());
    }

    /** 一号店的洗衣机（类型 1）的价格页 */
    static PriceSetActivity openPrices() {
        // Merchant 11, machine type 1, the integer type 1 and main id 1 select the washing
        // machines of that shop.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceSetActivity.class)
                .putExtra("merchantId", "11").putExtra("machineType", "1").putExtra("type", 1).putExtra("vcMainID", "1");
        PriceSetActivity activity = Robolectric.buildActivity(PriceSetActivity.class, intent).setup().get();
        // settle lets the work started by setup run before the activity is handed back.
        settle();
        return activity;
    }

    /** 给列表一个屏幕大小再排版，让它像在屏幕上一样建出各行 */
    static View shown(View list) {
        // A list that has not been measured and laid out has no size and binds no rows; an exact
        // 1080 by 1920 pass makes it build its visible rows as on a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
