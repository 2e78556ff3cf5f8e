/*
 * Runs the two request wrappers against the server, and each callback is recorded as a line in
 * View.events. After every doPost, post waits until at least one event exists, and the first event
 * is checked as success with its tag, error with the server's message, or failure with the
 * exception class. HttpModel covers the Repair API, where code "1" means success, and MHttpModel
 * covers the shop API, where status 1 means success. The last test watches isShowLoading on the
 * change-password screen during a request, and then the toast shown when there is no network.
 */
package fjyj.merchant;

import com.cysarix.common.base.HttpIncite;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.base.MHttpModel;
import com.cysarix.common.bean.MyInfoBean;
import com.cysarix.common.bean.ProfitDetailsBean;
import com.cysarix.common.bean.forceUpdateBean;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.base.net.RequestInfo;
import fiyj.merchant.activity.ResetPasswordActivity;
import kit.mvp.lifecycle.LifecycleCallback;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 请求链：HttpModel（Repair，code "1" 为成功）与 MHttpModel（店铺 api，status 1 为成功）的成功、拒绝、失败三路，
 * 请求时的加载框与无网络提示
 */
@RunWith(RobolectricTestRunner.class)
public class RequestChainTest extends AppTest {

    /** 记录回调的视图 */
    public static class View implements HttpIncite<Object> {
        /**
         * One line per callback, in arrival order: "success <tag>", "error <message>", "failure
         * <exception class>" or "end".
         */
        public List<String> events = new ArrayList<>();
        /**
         * Holds the payload of the latest success, which a test casts back to its bean type.
         */
        public Object data;

        /**
         * Lifecycle hooks do nothing here, because the recorder has no lifecycle to follow.
         */
        public void register(LifecycleCallback lifecycle) {
        }

        public void unregister(LifecycleCallback lifecycle) {
        }

        public void endEvent() {
            events.add("end");
        }

        public void onSuccess(Call<Object> request, RequestInfo info, Object data) {
            this.data = data;
            events.add("success " + info.tag);
        }

        public void onFailure(Call<Object> request, RequestInfo info, Throwable throwable) {
            events.add("failure " + throwable.getClass().getSimpleName());
        }

        public void onError(Call<Object> request, RequestInfo info, String message) {
            events.add("error " + message);
        }
    }

    /**
     * Same endpoint path as the real API, but built against a host that cannot be reached, so the
     * failure path runs.
     */
    public interface Offline {
        @POST("PlatformService/forceUpdate")
        Call<forceUpdateBean> forceUpdate();
    }

    public static View post(final View view) throws Exception {
        // The first event is enough; tests read only events.get(0).
        waitFor(() -> !view.events.isEmpty());
        return view;
    }

    /** 用密码登录，返回会话令牌 */
    public static String login(String phone) throws Exception {
        // Logs in synchronously with the fixed password and blank extra fields, and returns the
        // token from the response body.
        return HttpModel.netApi().login(phone, "123456", "", "", "").execute().body().getData().getToken();
    }

    @Test
    public void repairApi() throws Exception {
        View ok = new View();
        // Tag "2" comes back in the success event, which shows the tag passes through to
        // onSuccess.
        new HttpModel<forceUpdateBean>(ok).doPost(HttpModel.netApi().forceUpdate(), "2");
        assertEquals("success 2", post(ok).events.get(0));
        // The version field is a numeric string, and any value above 0 shows real data was parsed.
        assertTrue(Integer.parseInt(((forceUpdateBean) ok.data).getData().getVersion()) > 0);

        View refused = new View();
        // A wrong old password is a refusal from the server, reported through onError rather than
        // onFailure.
        new HttpModel<ProfitDetailsBean>(refused).doPost(HttpModel.netApi().resetPwd("201", "wrong", "654321"));
        assertTrue(post(refused).events.get(0).startsWith("error "));

        View failed = new View();
        // The .invalid top-level domain is reserved and never resolves, so the call fails with
        // UnknownHostException before any HTTP exchange.
        Offline offline = new Retrofit.Builder().baseUrl("https://nowhere.invalid/Repair/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(Offline.class);
        new HttpModel<forceUpdateBean>(failed).doPost(offline.forceUpdate());
        assertEquals("failure " + UnknownHostException.class.getSimpleName(), post(failed).events.get(0));
    }

    @Test
    public void shopApi() throws Exception {
        View refused = new View();
        // A made-up session string is refused by the shop API.
        new MHttpModel<MyInfoBean>(refused).doPost(MHttpModel.netApi().getUserInfo("201", "no-session"), "info");
        assertTrue(post(refused).events.get(0).startsWith("error "));

        View ok = new View();
        // A fresh token from a real login makes the same call succeed.
        String token = login("13800000002");
        new MHttpModel<MyInfoBean>(ok).doPost(MHttpModel.netApi().getUserInfo("201", token), "info");
        assertEquals("success info", post(ok).events.get(0));
    }

    @Test
    public void loadingShowsWhileARequestRunsAndNoNetworkIsNoticed() throws Exception {
        signIn("13800000003", "3", "301");
        final ResetPasswordActivity screen = open(ResetPasswordActivity.class);
        screen.oldPasswordEdit.setText("111111");
        screen.newPasswordEdit.setText("654321");
        screen.confirmPasswordEdit.setText("654321");
        android.view.View submit = find(screen.getWindow().getDecorView(), "提交");
        submit.performClick();
        // Loading is shown as soon as the click sends the request, and the wait below needs it
        // cleared once the response ends.
        assertTrue(screen.isShowLoading);
        assertTrue(waitFor(() -> !screen.isShowLoading));

        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection to the app.
        shadowOf(network).setActiveNetworkInfo(null);
        base.util.DateUtil.lastClickTime = -1000;
        submit.performClick();
        // Offline, the screen shows the toast and never turns loading on.
        assertEquals("网络不可用，请检查网络设置", toastText());
        assertFalse(screen.isShowLoading);
    }
}
