/*
 * Shows the settings screen: the app version, a collapsible list of the account's identities
 * fetched for the current p_s_id, and entries for security, about, update check, privacy and
 * logout. onCreate wires every entry to onClick, sends the identity-list request through
 * SettingsPresenter and binds RoleAdapter to serviceList. Presenter callbacks then fill that list
 * and the header label (showMerchantSet), switch to another identity (showChangeIdentity) or
 * compare a version number (showIdentityError). Login state lives in AppContext and in the local
 * UserDatabaseHelper tables, which logout and identity switching both clear before leaving the
 * screen.
 */
package fiyj.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysarix.common.base.BaseData;
import com.cysarix.common.base.HttpActivity;
import com.cysarix.common.base.HttpModel;
import com.cysarix.common.bean.ChangeIdentityBean;
import com.cysarix.common.bean.LoginBean;
import com.cysarix.common.bean.MerchantSetListBean;
import com.cysarix.common.bean.RecentVerBean;
import com.cysarix.common.config.AppConfig;

import fjyj.merchant.R;

import com.dialog.base.ConfirmDialog;
import app.presenter.SettingsPresenter;
import app.presenter.contract.ChangeIdentityCallback;
import app.presenter.contract.BaseDataEmptyCallback;
import app.db.UserDatabaseHelper;

import app.base.AppManager;
import app.base.net.RequestInfo;

import app.toast.style.ImageToast;
import app.toast.ToastUtil;

import app.adapters.RoleAdapter;
import app.ui.handlers.LogoutCallback;
import app.handlers.RoleItemClickListener2;

import session.AppContext;

import com.alibaba.android.arouter.launcher.ARouter;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import androidx.core.content.ContextCompat;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/test5/SettingActivity")
public class SettingActivity extends HttpActivity implements ChangeIdentityCallback, BaseDataEmptyCallback, View.OnClickListener {
    /**
     * Read before it is flipped, so true means the next tap on cons_layout1 will show listView; it
     * starts true, so the first tap expands the list.
     */
    public boolean expanded = true;
    public ConstraintLayout toggleLayout;
    public ListView listView;
    public UserDatabaseHelper dbHelper;
    public HttpModel<LoginBean> loginModel;
    public LoginBean.DataBean userData;
    public TextView nameTypeText;
    /**
     * Shared by reference with RoleAdapter; showMerchantSet refills this same instance, so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    public List<MerchantSetListBean.DataBean.ListSfBean> serviceList = new ArrayList<>();
    public RoleAdapter adapter;
    /**
     * Owns the request models (merchantSetModel, recentVerModel) used below and reports back
     * through the callback interfaces this activity implements.
     */
    public SettingsPresenter settingPresenter;
    public TextView exitButton;
    public ConstraintLayout aboutLayout;
    public ConstraintLayout updateLayout;
    public ConstraintLayout securityLayout;
    public ConstraintLayout privacyLayout;

    public TextView versionText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        addTitleName("设置");
        versionText  = findViewById(R.id.textVersion);
        aboutLayout=findViewById(R.id.cons_layout4);
        nameTypeText=findViewById(R.id.name_type_text);
        toggleLayout = findViewById(R.id.cons_layout1);
        securityLayout = findViewById(R.id.cons_layout3);
        exitButton = findViewById(R.id.exit_button);
        updateLayout = findViewById(R.id.cons_layout5);
        privacyLayout = findViewById(R.id.cons_layout6);

        privacyLayout.setOnClickListener(this::onClick);
        toggleLayout.setOnClickListener(this::onClick);
        securityLayout.setOnClickListener(this::onClick);
        exitButton.setOnClickListener(this::onClick);
        aboutLayout.setOnClickListener(this::onClick);
        updateLayout.setOnClickListener(this::onClick);

        // If the package lookup throws, a fixed "not found" text is used instead, so onCreate
        // still finishes; on success the label reads "当前版本号版本：" followed by versionName.
        String version;
        try {
            version = "版本：" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "找不到版本号";
        }
        versionText.setText("当前版本号" + version);
        listView = findViewById(R.id.listView);
        dbHelper = new UserDatabaseHelper(this);
        loginModel = new HttpModel<>(this);
        settingPresenter = new SettingsPresenter(this);
        // The loading indicator is shown before the identity-list request goes out; the request is
        // keyed by the current p_s_id from AppContext and tagged "setData".
        showLoading();
        Call<MerchantSetListBean> settingCall = HttpModel.netApi().setting(AppContext.getInstance().getPsId());
        settingPresenter.merchantSetModel.doPost(settingCall, "setData");
        // The adapter wraps serviceList, which is empty at this point; rows only appear once
        // showMerchantSet fills it.
        adapter = new RoleAdapter(SettingActivity.this,serviceList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener( new RoleItemClickListener2(SettingActivity.this));
    }

    @Override
    public void onSuccess(Call<BaseData> request, RequestInfo info, BaseData data) {
        super.onSuccess(request, info, data);
        // After the base handling, caches the payload held by loginModel as userData.
        userData = loginModel.getData().getData();
    } @Override
    public void onError(Call<BaseData> request, RequestInfo info, String message) {
        super.onError(request, info, message);
        // Failed requests surface the error message as an image toast with the error icon.
        ImageToast toast = ToastUtil.makeImageToast(message);
        toast.imageRes = R.mipmap.xtoast_error;
        toast.show();
    }

    @Override
    public void onClick(View view) {
        // All six registered views share this listener and are told apart by view id.
        if (view.getId() == R.id.cons_layout1) {
            // Example: expanded is true, so the list becomes VISIBLE and the flag becomes false;
            // the next tap sets GONE and the flag back to true.
            listView.setVisibility(expanded ? View.VISIBLE : View.GONE);
            expanded = !expanded; // 切换展开状态
        }
        else if(view.getId() == R.id.cons_layout3){
            Intent intent = new Intent(SettingActivity.this, SecurityActivity.class);
            startActivity(intent);
        } else if(view.getId() == R.id.exit_button){
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.cancelText = "取消";
            dialog.cancelListener = null;
            dialog.confirmText = "确定";
            dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View v) {
                    // Logout runs in this order: set AppConfig.IS_POPUS, clear the login flag,
                    // wipe the local tables, close every open activity, then notify the server and
                    // open MainActivity; p_s_id and token are read from AppContext when the form
                    // is built.
                    AppConfig.IS_POPUS=true;
                    AppContext.getInstance().setValue("is_login", false);
                    dbHelper.clearAll();
                    AppManager.getInstance().finishAll();
                    //退出当前账号
                    OkHttpClient client = new OkHttpClient();
                    FormBody body = new FormBody.Builder()
                            .add("p_s_id", AppContext.getInstance().getPsId())
                            .add("tk", AppContext.getInstance().getToken())
                            .build();
                    // The server logout is enqueued asynchronously and handled by LogoutCallback,
                    // while MainActivity is started right away without waiting for that reply.
                    client.newCall(new Request.Builder().url("https://www.service-platform.example/Repair/Login/loginOut")
                            .post(body).build()).enqueue(new LogoutCallback(SettingActivity.this));

                    Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                    startActivity(intent);
                }
            };
            dialog.title = "退出当前账号";
            dialog.show(getSupportFragmentManager());
        } else if(view.getId() == R.id.back_button){
            finish();
        } else if(view.getId() == R.id.cons_layout4){
            Intent intent = new Intent(SettingActivity.this, AboutUsActivity.class);
            startActivity(intent);
        } else if(view.getId() == R.id.cons_layout5){
            // The update check posts the latest-version request under the tag "RecentVer".
            Call<RecentVerBean> recentVerCall = HttpModel.netApi().postRecentVer();
            settingPresenter.recentVerModel.doPost(recentVerCall, "RecentVer");
        } else if(view.getId() == R.id.cons_layout6) {
            Intent intent = new Intent(SettingActivity.this, HtmlActivity.class);
            // The extra "sign" set to "privacy" is handed to HtmlActivity.
            intent.putExtra("sign", "privacy");
            startActivity(intent);
        }
    }

    //点击返回按钮
    public void back_to(View v)
    {
        // Does the same as the back_button branch of onClick; it is public and takes a View so it
        // can serve as a layout click handler.
        finish();
    }

    @Override
    public void immersion(SystemBarTintManager mStatusBarConfig) {
        // Tints the status bar with the blue33 colour.
        mStatusBarConfig.setStatusBarTintColor(ContextCompat.getColor(this, R.color.blue33));
    }
    @Override
    public void showChangeIdentity(ChangeIdentityBean.DataBean bean) {
        // head_pic_url and sessionKey are captured before the new identity is written and put back
        // afterwards, so the switch keeps the current avatar URL and session key while replacing
        // the login flag, p_s_id, account, role, token and name.
        String headPic = AppContext.getInstance().getValue("head_pic_url","");
        String sessionKey = AppContext.getInstance().sessionKey;
        AppContext.getInstance().setValue("is_login", true);
        AppContext.getInstance().setValue("p_s_id", bean.getP_s_id());
        AppContext.getInstance().setValue("account", bean.getAccount());
        AppContext.getInstance().setValue("head_pic_url", headPic);
        AppContext.getInstance().setValue(AppContext.getInstance().roleKey, bean.getRole());
        AppContext.getInstance().setValue(AppContext.getInstance().tokenKey, bean.getToken());
        AppContext.getInstance().setValue(AppContext.getInstance().nameKey, bean.getName());
        AppContext.getInstance().sessionKey = sessionKey;
        // Empties the merchant, fault and plat tables so that cached data from the previous
        // identity is dropped.
        dbHelper.getWritableDatabase().execSQL("delete from merchant");
        dbHelper.getWritableDatabase().execSQL("delete from fault");
        dbHelper.getWritableDatabase().execSQL("delete from plat");
        // Every open activity is closed before routing, and the role string picks the home screen:
        // "2" opens MerchantActivity, and "10" and "11" both open MarketMainActivity. A role that
        // matches no case leads to no navigation.
        AppManager.getInstance().finishAll();
        switch (bean.getRole()) {
            case "3":
                ARouter.getInstance().build("/test/ManageActivity").navigation();
                break;
            case "2":
                ARouter.getInstance().build("/mtest/MerchantActivity").navigation();
                break;
            case "1":
                ARouter.getInstance().build("/test2/LogicMainActivity").navigation();
                break;
            case "10":
                ARouter.getInstance().build("/test4/MarketMainActivity").navigation();
                break;
            case "11":
                ARouter.getInstance().build("/test4/MarketMainActivity").navigation();
                break;
            case "4":
                ARouter.getInstance().build("/test3/ServerActivity").navigation();
                break;
            case "5":
                ARouter.getInstance().build("/test7/FactoryMainActivity").navigation();
                break;
        }
    }
    @Override
    public void showIdentityMessage(String msg) {
    }

    @Override
    public void showIdentityError(String msg) {
        // msg 为服务器上的最新版本号：比本机新则提示更新，否则告知已是最新
        if (Integer.parseInt(msg) > base.util.DateUtil.getAppVersionCode(this)) {
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.message = "检测到新版本，是否更新";
            dialog.cancelText = "取消";
            dialog.confirmListener = new ConfirmDialog.DialogButtonListener() {
                @Override
                public void onClick(View v) {
                    // Confirming passes this activity to DateUtil.startUpdate.
                    base.util.DateUtil.startUpdate(SettingActivity.this);
                }
            };
            dialog.showDialog(getSupportFragmentManager());
        } else {
            ToastUtil.makeText("已是最新版本").show();
        }
    }

    @Override
    public void showMerchantSet(MerchantSetListBean.DataBean bean) {
        // Replaces the contents in place instead of swapping the reference, so the adapter stays
        // bound to the same list.
        serviceList.clear();
        serviceList.addAll(bean.getList_sf());
        adapter.notifyDataSetChanged();
        // The header label comes from the entry whose role and p_s_id both match the stored
        // values; if several match, the last one wins, and if none match, the label is left
        // unchanged.
        String role = AppContext.getInstance().getValue(AppContext.getInstance().roleKey, "");
        for (int i = 0; i < serviceList.size(); i++) {
            if (role.equals(serviceList.get(i).getRole()) && (AppContext.getInstance().getPsId().equals(serviceList.get(i).getP_s_id()) ) ) {
                // A non-empty nickname is preferred: with name_sf "S", an empty nickname and name
                // "N", the label becomes "S(N)".
                if(serviceList.get(i).getNickname()!=null&&!serviceList.get(i).getNickname().equals("")){
                    nameTypeText.setText(serviceList.get(i).getName_sf()+"("+serviceList.get(i).getNickname()+")");
                }else {
                    nameTypeText.setText(serviceList.get(i).getName_sf()+"("+serviceList.get(i).getName()+")");
                }
            }
        }
    }
}
