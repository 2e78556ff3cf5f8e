/*
 * Drives a login screen. onCreate starts an app-update check and an image captcha load. The
 * captcha key is cut from the returned image URL into smsKey, which the SMS-code request then
 * posts along with the account and the typed captcha. Each post through FormPostActivity is
 * followed by storing a handler in its static responseCallback, so a later post replaces an
 * earlier handler. The login button validates the fields and the agreement box before calling
 * LoginPresenter. showLogin then either saves the single returned role and routes by its code, or
 * opens a dimmed popup to pick among several roles.
 */
package fiyj.merchant.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.FormPostActivity;
import app.presenter.LoginPresenter;
import app.presenter.RoleShowPresenter;
import app.presenter.contract.ForceUpdateCallback;
import app.presenter.contract.LoginCallback;
import app.db.TouchListener;
import com.squareup.picasso.Picasso;
import com.dialog.base.DialogBuilder;
import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.LoginBean;
import com.cysarix.common.bean.forceUpdateBean;

import app.adapters.RoleTypeAdapter;
import app.handlers.MainRefreshListener;
import app.handlers.OpenVcPassListener;
import app.handlers.RoleItemClickListener;
import app.handlers.VerifyCodeResponseCallback;
import ui.popup.PopupDimListener;
import session.AppContext;

import fjyj.merchant.R;

import app.toast.ToastUtil;
import app.base.net.RequestInfo;
import retrofit2.Call;
import app.toast.style.ImageToast;
import base.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

/**
 * Reachable through ARouter by this path; the overridden callbacks below come from HttpActivity
 * and the two implemented callback interfaces.
 */
@Route(path = "/test8/MainActivity")
public class MainActivity extends HttpActivity implements LoginCallback, ForceUpdateCallback {

    /**
     * Filled by MainActivity_ViewBinding when ButterKnife.bind runs in onCreate. login_pwd holds
     * the SMS code, as the empty-field message in the login branch shows.
     */
    @BindView(R.id.login_account)
    public EditText login_account;
    @BindView(R.id.login_pwd)
    public EditText login_pwd;

    //获取验证码
    @BindView(R.id.login_yzm)
    public TextView login_yzm;
    //图像验证码
    @BindView(R.id.image_yzm)
    public ImageView image_yzm;
    //输入验证码
    @BindView(R.id.edit_yzm)
    public EditText edit_yzm;

    //登陆
    @BindView(R.id.login_tv)
    public TextView login_tv;

    @BindView(R.id.check_select)
    public CheckBox check_select;  //登陆注册协议

    /**
     * Built in onCreate with this activity; its forceUpdateModel sends the update check that
     * onCreate starts.
     */
    public RoleShowPresenter forceUpdatePresenter;
    public LoginPresenter loginPresenter;

    /**
     * Role picker shown when login returns several roles; kept so the single-role path can dismiss
     * one still open from an earlier login.
     */
    public PopupWindow popupWindow;
    /**
     * The same list object is handed to RoleTypeAdapter and RoleItemClickListener, so showLogin
     * refills it in place instead of replacing it.
     */
    public List<LoginBean.DataBean.ListBean> roleList = new ArrayList<>();
    /**
     * Captcha key, the last path segment of the captcha image URL; reset in onCreate and sent as
     * smskey with the SMS-code request.
     */
    public String smsKey;
    /**
     * The handler this screen last stored in FormPostActivity.responseCallback; onDestroy compares
     * against it.
     */
    public FormPostActivity.ResponseCallback formCallback;


    /**
     * One handler for every clickable bound view, dispatching on view id; the binding class calls
     * it from debouncing listeners.
     */
    @OnClick({R.id.login_yzm, R.id.login_tv, R.id.check_yz_text, R.id.text_private, R.id.url_text, R.id.check_select})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_yz_text:
                // Fetches a new captcha, replacing both the image and smsKey.
                loadCaptcha();
                break;
            case R.id.login_yzm:  //按钮点击，进行验证码输入判断
                System.out.println("----------------MainActivity 验证码点击!");
                // message stays empty only when both fields have text; that branch sends the
                // request and returns before the toast below.
                String  message = "";
                if (login_account.getText().toString().equals("")) {
                    message = "请输入手机号";
                } else if (edit_yzm.getText().toString().equals("")) {
                    message = "请输入图形验证码";
                } else {

                    String url_s = "http://api.shop.example/api/merchant_app/";
                    final String apiurl = "sendVerify";
                    url_s = url_s + apiurl;
                    FormBody.Builder params = new FormBody.Builder();
                    params.add("account", login_account.getText().toString());
                    params.add("type", "1");
                    // smsKey comes from the latest captcha response; before that response arrives
                    // it still holds the value set in onCreate.
                    params.add("smskey", smsKey);
                    params.add("code", edit_yzm.getText().toString());
                    FormPostActivity net = new FormPostActivity();
                    net.postForm(this, "MainActivity 验证码", url_s, params);
                    // The response handler is stored right after postForm;
                    // VerifyCodeResponseCallback gets this activity to act on the reply.
                    FormPostActivity.responseCallback = formCallback = new VerifyCodeResponseCallback(this);
                    return;
                }
                ToastUtil.makeToast(message).show();
                break;
            case R.id.text_private:   //  隐私政策
                // Ignored when DateUtil.isFastClick reports a repeat tap, so one tap opens one
                // page.
                if (!DateUtil.isFastClick()) {
                    Intent intent = new Intent(this, HtmlActivity.class);
                    intent.putExtra("sign", "privacy");
                    startActivity(intent);
                }
                break;
            case R.id.url_text:   //服务协议
                if (!DateUtil.isFastClick()) {
                    Intent intent = new Intent(this, HtmlActivity.class);
                    intent.putExtra("sign", "agreement");
                    startActivity(intent);
                }
                break;
            case R.id.login_tv:
                System.out.println("----------------MainActivity 登录点击!");
                // Account is checked before the code, so only the first missing field is reported,
                // in a toast with the error icon.
                boolean flag = false;
                String flagMessage = "";
                if (login_account.getText().toString().equals("")) {
                    flagMessage = "请输入账号";
                } else if (login_pwd.getText().toString().equals("")) {
                    flagMessage = "请输入验证码";
                } else {
                    flag = true;
                }
                if (flag == false) {
                    ImageToast toast = ToastUtil.makeImageToast(flagMessage);
                    toast.imageRes = R.drawable.xtoast_error;
                    toast.show();
                } else {
                    // The agreement box is checked last, so its warning appears only once both
                    // fields are filled.
                    if (!check_select.isChecked()) {
                        ToastUtil.makeToast("登录/注册前请先阅读并同意相关协议").show();
                    } else {
                        // login2 gets the account, three empty strings and the code typed in
                        // login_pwd.
                        loginPresenter.login2(login_account.getText().toString(), "", "", "", login_pwd.getText().toString());
                    }
                }
                break;
            // Nothing to do on click; the box's state is read only when logging in.
            case R.id.check_select:

                break;
        }
    }

    /**
     * Parses the server version as an int and compares it with the installed version code. For
     * example, server 12 against installed 11 opens the dialog, while 11 or lower does nothing. A
     * non-numeric version makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void showAdminHome(forceUpdateBean.DataBean forceUpdateBeanDataBean) {
        int version_code = DateUtil.getAppVersionCode(MainActivity.this);
        if (Integer.parseInt(forceUpdateBeanDataBean.getVersion()) > version_code) {
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.title = "是否更新app版本";
            dialogBuilder.positiveText = "确定";
            dialogBuilder.positiveListener = new DialogBuilder.ButtonClickListener() {
                @Override
                public void onClick(View dialog) {
                    DateUtil.startUpdate(MainActivity.this);
                }
            };
            dialogBuilder.negativeText = "取消";
            // Cancel has an empty listener; nothing runs beyond what DialogBuilder does itself.
            dialogBuilder.negativeListener = new DialogBuilder.ButtonClickListener() {
                @Override
                public void onClick(View dialog) {

                }
            };
            dialogBuilder.message = "检测到新版本，是否更新";
            dialogBuilder.show(getSupportFragmentManager());
        }
    }

    /**
     * Required by the callback interface; this screen shows no list of update items.
     */
    @Override
    public void showUpdateItems(List<String> list) {

    }

    /**
     * 获取 captchaKey
     */
    public void loadCaptcha() {
        String url = "http://api.shop.example/api/merchant_app/";
        String apiurl = "getCodeKey";
        url = url + apiurl;
        FormBody.Builder params = new FormBody.Builder();
        FormPostActivity net = new FormPostActivity();
        net.postForm(this, "MainActivity 图形验证码", url, params);
        // The handler expects JSON with status 1 on success and data.url pointing at the captcha
        // image; any other status leaves smsKey and the image unchanged.
        FormPostActivity.responseCallback = formCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    int code = jsonObject.getInt("status");
                    if (code == 1) {
                        //验证码输送成功
                        String url = jsonObject.getJSONObject("data").getString("url");
                        //取出验证码key
                        String[] urls = url.split("/");
                        // The key is the text after the last slash: a URL ending in /img/k9 gives
                        // k9. split drops trailing empty strings, so a URL ending in a slash
                        // yields the segment before it, and a lone "/" yields an empty array,
                        // which this guard skips.
                        if (urls.length > 0) {
                            smsKey = urls[urls.length - 1];
                        }
                        // The same URL is loaded into image_yzm with no completion callback.
                        Picasso.get().load(url).into(image_yzm, null);
                    }
                } catch (Exception e) {
                    // A parse failure, missing field or wrong type is only printed; smsKey keeps
                    // its previous value.
                    System.out.println("--------------MainActivity json解析失败");
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run right after setContentView and before any bound field is used below.
        ButterKnife.bind(this);

        AppContext appContext = AppContext.getInstance();
        // Stores the agreement flag as true in AppContext each time this screen is created.
        appContext.setValue(appContext.agreeKey, true);

        //创建presenter管理类
        forceUpdatePresenter = new RoleShowPresenter(this);
        loginPresenter = new LoginPresenter(MainActivity.this);
        Call<forceUpdateBean> forceUpdateCall = HttpModel.netApi().forceUpdate();
        // Starts the update check with the call built from HttpModel's API and the argument "2".
        forceUpdatePresenter.forceUpdateModel.doPost(forceUpdateCall, "2");
        login_yzm.setClickable(true);

        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        // Cleared before loadCaptcha, so an SMS request sent before the captcha reply carries no
        // earlier key.
        smsKey = "";
        loadCaptcha();
        // Taps on the captcha image and on the vcLogin_mmdl text go to listeners that receive this
        // activity.
        image_yzm.setOnClickListener(new MainRefreshListener(this));
        TextView text = this.findViewById(R.id.vcLogin_mmdl);
        text.setOnClickListener(new OpenVcPassListener(this));
        login_tv.setOnTouchListener(new TouchListener());
        // 60000 ms in 1000 ms ticks, so the button counts down from about 60秒 to the retry label.
        countdownTimer = new SmsCountdownTimer(60000, 1000);
        //如果输入框为空，点击验证码没反应，请输入

        login_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {


                // This watcher only enables the button; greying it out happens in the edit_yzm
                // watcher.
                if (!login_account.getText().toString().equals("") && !edit_yzm.getText().toString().equals("")) {
                    login_yzm.setTextColor(getResources().getColor(R.color.blue));
                    login_yzm.setClickable(true);
                }
            }
        });
        edit_yzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit of the captcha field, the button turns blue and clickable when
                // both fields have text, and grey and unclickable otherwise.
                if (!login_account.getText().toString().equals("") && !edit_yzm.getText().toString().equals("")) {
                    login_yzm.setTextColor(getResources().getColor(R.color.blue));
                    login_yzm.setClickable(true);
                } else {
                    login_yzm.setTextColor(getResources().getColor(R.color.grey_99));
                    login_yzm.setClickable(false);
                }
            }
        });


    }

    @Override
    public void onError(Call<BaseData> request, RequestInfo info, String error) {
        // Runs HttpActivity's handling first, then shows the error text in a toast with the error
        // icon.
        super.onError(request, info, error);
        ImageToast toast = ToastUtil.makeImageToast(error);
        toast.imageRes = R.drawable.xtoast_error;
        toast.show();
    }

    @Override
    public void showLogin(LoginBean loginBean) {
        LoginBean.DataBean dataBean = loginBean.getData();
        // A missing or empty role list counts as a failed login: nothing is saved and no screen
        // opens.
        if (dataBean.getList() == null || dataBean.getList().size() == 0) {
            ToastUtil.makeToast("登录出错，请重试！").show();
            return;
        }
        roleList.clear();
        roleList.addAll(dataBean.getList());
        int size = dataBean.getList().size();
        if (size == 1) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            //保存登录信息
            AppContext appContext = AppContext.getInstance();
            Log.d("psid是", appContext.getPsId());

            // Saves the returned account data together with the code typed in login_pwd.
            appContext.saveLogin(true, dataBean.getP_s_id(), dataBean.getAccount(), dataBean.getHead_pic(), dataBean.getRole(),
                    dataBean.getToken(), dataBean.getName(), login_pwd.getText().toString(), dataBean.getLogin_token());
            // The role code picks the home route: "2" opens the merchant screen, and "10" and "11"
            // share the market screen. Any other code opens nothing, yet finish still runs.
            switch (dataBean.getRole()) {
                case "1":
                    ARouter.getInstance().build("/test2/LogicMainActivity").navigation();
                    break;
                case "2":  //商户
                    ARouter.getInstance().build("/mtest/MerchantActivity").navigation();
                    break;
                case "3":
                    ARouter.getInstance().build("/test/ManageActivity").navigation();
                    break;
                case "4": // 服务
                    ARouter.getInstance().build("/test3/ServerActivity").navigation();
                    break;
                case "5": //工厂
                    ARouter.getInstance().build("/test7/FactoryMainActivity").navigation();
                    break;
                case "10":
                case "11":  //行情

                    ARouter.getInstance().build("/test4/MarketMainActivity").navigation();
                    break;

            }
            finish();
        } else {
            // With several roles, a bottom popup lists roleList for a single choice made through
            // RoleItemClickListener.
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_dialog_roletype_layout, null);

            ListView listView = contentView.findViewById(R.id.listView);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            RoleTypeAdapter roleTypeAdapter = new RoleTypeAdapter(this, roleList);
            listView.setAdapter(roleTypeAdapter);
            listView.setOnItemClickListener(new RoleItemClickListener(this, roleList));

            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setFocusable(true);

            // 设置点击窗口外边窗口消失
            popupWindow.setOutsideTouchable(true);
            // A background drawable is set so that, together with setOutsideTouchable, a touch
            // outside the popup dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            WindowManager.LayoutParams params = getWindow().getAttributes();
            // Dims the activity window to half opacity while the popup is shown; PopupDimListener
            // gets this activity when the popup is dismissed.
            params.alpha = 0.5f;
            getWindow().setAttributes(params);

            popupWindow.setOnDismissListener(new PopupDimListener(this));
            // Shown full width at the window bottom, with height wrapping the list.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

    }

    @Override
    public void onDestroy() {
        // Only this screen's own callback is released: a screen opened after it may have set its
        // own already, and a late response must still find a callback.
        if (FormPostActivity.responseCallback == formCallback) {
            FormPostActivity.responseCallback = jsonStr -> { };
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is reported. Each permission gets its own toast saying granted or
        // refused, reading grantResults at the same index as permissions.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(MainActivity.this, "权限" + permissions[i] + "申请成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MainActivity.this, "权限" + permissions[i] + "申请失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //设置一个倒计时
    public class SmsCountdownTimer extends CountDownTimer {


        public SmsCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Each tick disables the button and shows whole seconds left; for example, 45300 ms left
         * shows 45秒.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            login_yzm.setClickable(false);
            String time = millisUntilFinished / 1000 + "秒";
            login_yzm.setText(time);

        }

        @Override
        public void onFinish() {
            // Restores the retry label and makes the button clickable again.
            login_yzm.setText("重新获取");
            login_yzm.setClickable(true);
        }
    }

    /**
     * Created in onCreate with a 60-second span.
     */
    public MainActivity.SmsCountdownTimer countdownTimer;

}
