/*
 * Covers small screen-level behaviours: the toast when the network is unreachable, the month-only
 * picker on the monthly earnings screen, the device query with nothing typed, and the merchant
 * filter on the member details screen. Screens reached by a click are opened with next, which
 * takes the intent the app just asked to start and builds that activity from it. row scrolls and
 * lays out a RecyclerView at a fixed size so the wanted row has a view holder. revenue signs in as
 * the merchant and waits for the overview list before either revenue test navigates from it.
 */
package fjyj.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cysarix.user.activity.EarningsDetailActivity;
import com.cysarix.user.activity.InquireFacilityActivity;
import com.cysarix.user.activity.MerchantActivity;
import com.cysarix.user.activity.RevenueAllActivity;
import com.cysarix.user.activity.UserInfoDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import fiyj.merchant.activity.MainActivity;
import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 各界面自身的小错：网络失败的吐司、月份选择、设备收入的查询、用户详情的商户选择 */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest extends AppTest {

    /** 网络断开：每个连接都走一个连不上的代理 */
    static class NoNetwork extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, java.io.IOException e) {
        }
    }

    @Test
    public void failedCaptchaRequestShowsTimeoutAndTheFormStaysUsable() throws Exception {
        // The default selector is JVM-wide, so it is saved here and restored in finally to give
        // later code the normal network back.
        ProxySelector host = ProxySelector.getDefault();
        ProxySelector.setDefault(new NoNetwork());
        MainActivity main;
        try {
            main = open(MainActivity.class);
            // Opening the login form sends the captcha request; SmsLoginTest waits for that
            // captcha after open. Here that first request fails and must surface as the timeout
            // toast.
            assertTrue(waitFor(() -> "加载超时！".equals(toastText())));
        } finally {
            ProxySelector.setDefault(host);
        }
        // 网络恢复后点图形验证码换一张
        tap(main.image_yzm);
        // The default selector is back by now, so tapping the captcha image must fetch a fresh
        // captcha for the same smsKey, which shows the form still works after the failure.
        assertTrue(waitFor(() -> StandIn.captcha(main.smsKey) != null));
    }

    /** 打开刚被要求启动的界面 */
    static <T extends Activity> T next(Class<T> type) {
        // Takes the latest start request from the application shadow and fails if it targets
        // another class. It then builds and sets up that activity with the same intent, so its
        // extras arrive.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** 像手指把列表滑到第 row 行，返回那一行 */
    static View row(RecyclerView list, int row) {
        // Scrolling alone does not bind rows here. The explicit measure and layout at 1080 by 1920
        // make the holder exist; without them findViewHolderForAdapterPosition can return null and
        // itemView would throw.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** 营收总览页（商户首页的“营收详情”），下面一行通向月明细和设备收入 */
    private RevenueAllActivity revenue() throws Exception {
        signIn("13800000002", "2", "201");
        RevenueAllActivity income = open(RevenueAllActivity.class);
        // Rows are clicked only after orderList has data, since row 3 would otherwise not exist.
        assertTrue(waitFor(() -> !income.orderList.isEmpty()));
        return income;
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void monthButtonPicksAMonthWithoutDayAndLoadsIt() throws Exception {
        RevenueAllActivity income = revenue();
        // Row 3 of the overview holds the monthly button, and income_detailed leads to
        // EarningsDetailActivity.
        row(income.recyclerView, 3).findViewById(fjyj.merchant.R.id.income_detailed).performClick();
        EarningsDetailActivity month = next(EarningsDetailActivity.class);
        assertTrue(waitFor(() -> !month.dayList.isEmpty()));
        month.yearsBtTv.performClick();
        // The dialog's picker is found by walking its window's view tree with
        // DateUtil.findDatePicker.
        DatePicker picker = base.util.DateUtil.findDatePicker((android.view.ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // 只有年、月两列，天那一列隐藏
        assertEquals(2, texts(picker).size());
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.add(java.util.Calendar.MONTH, -1);
        // Picks day 1 of last month. If today is in March of year Y, the picker gets Y, index 1
        // and day 1, and shown is "Y-02". In January, Calendar.add rolls back to December of Y-1.
        picker.updateDate(last.get(java.util.Calendar.YEAR), last.get(java.util.Calendar.MONTH), 1);
        String shown = new java.text.SimpleDateFormat("yyyy-MM").format(last.getTime());
        click(month, "确定");
        // The button keeps a trailing space after the year-month. Every loaded day must then start
        // with that prefix, which proves the chosen month was requested.
        assertEquals(shown + " ", month.yearsBtTv.getText().toString());
        assertTrue(waitFor(() -> month.dayList.stream().allMatch(d -> d.getDay_date().startsWith(shown))));
    }

    @Test
    public void queryWithNoFieldFocusedAsksForTheDeviceName() throws Exception {
        RevenueAllActivity income = revenue();
        // income_detail on the same row leads to the device query screen, which first loads three
        // devices.
        row(income.recyclerView, 3).findViewById(fjyj.merchant.R.id.income_detail).performClick();
        InquireFacilityActivity devices = next(InquireFacilityActivity.class);
        assertTrue(waitFor(() -> devices.facilityList.size() == 3));
        devices.queryText.performClick();
        // With no field focused, the query must show the device-name prompt at once and leave the
        // three loaded devices untouched.
        assertEquals("请输入设备名称！", toastText());
        assertEquals(3, devices.facilityList.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "zh-rCN-w400dp-h1400dp")
    public void pickingAMerchantReloadsTheMembersForIt() throws Exception {
        signIn("13800000002", "2", "201");
        MerchantActivity home = open(MerchantActivity.class);
        // The merchant list is read from the myUser preferences under myShJson, and it must
        // contain the branch before the user-details entry is used.
        assertTrue(waitFor(() -> home.getSharedPreferences("myUser", 0).getString("myShJson", "").contains("阳光一店")));
        assertTrue(waitFor(() -> MerchantTest.cells(home.manageGrid).contains("用户详情")));
        click(home, "用户详情");
        UserInfoDetailActivity members = next(UserInfoDetailActivity.class);
        // The first load covers the whole group: one member summary and seven chart points.
        assertTrue(waitFor(() -> members.memberData.size() == 1 && members.chartData.size() == 7));
        // The merchant choice opens first from the trend-type text and later from the merchant
        // text, and both ways must apply the filter.
        tap(members.memberAdapter.trendTypeText);
        click(members, "阳光一店");
        // 只数阳光一店的会员：三人，近七天新增的只剩三天前那一位
        assertTrue(waitFor(() -> members.memberData.get(0).getData().getSum() == 3 && members.trendData.get(5).getLen() == 0));
        assertEquals(1, members.trendData.get(3).getLen());
        assertTrue(waitFor(() -> members.chartData.get(6).getLen() == 2 && members.chartData.get(4).getLen() == 0));
        settle();
        // The total is also read from the first row's view, so the adapter must redraw and not
        // only change its data.
        assertEquals("3", ((TextView) members.recyclerView.getChildAt(0).findViewById(fjyj.merchant.R.id.textSumNum)).getText().toString());
        assertEquals("阳光一店", members.memberAdapter.merchantText.getText().toString());
        // 再从活跃度那一行打开选择，点整个分组：两家店的四位会员
        tap(members.memberAdapter.merchantText);
        click(members, "阳光洗衣总店");
        assertTrue(waitFor(() -> members.memberData.get(0).getData().getSum() == 4 && members.trendData.get(5).getLen() == 1));
        assertTrue(waitFor(() -> members.chartData.get(6).getLen() == 3 && members.chartData.get(4).getLen() == 1));
        settle();
        assertEquals("4", ((TextView) members.recyclerView.getChildAt(0).findViewById(fjyj.merchant.R.id.textSumNum)).getText().toString());
        // After the whole group is picked, its name appears in the trend-type text even though the
        // merchant text opened the choice.
        assertEquals("阳光洗衣总店", members.memberAdapter.trendTypeText.getText().toString());
    }
}
