/*
 * Password login screen. onCreate binds the inputs and a hidden role-picker overlay (tcLayout)
 * whose ListView shows role maps, and passes each button to a handler class that receives this
 * activity. It also installs a PassChangeCallback in the static vc_wjmm.listener so the
 * password-reset screen can report back; onDestroy clears it. login posts account, password, role
 * and p_s_id through FormPostActivity, and when the response holds exactly one identity it stores
 * the session in AppContext and routes by role.
 */
package fiyj.merchant.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fjyj.merchant.R;

import app.ui.FormPostActivity;

import app.handlers.VcPassCloseListener;
import app.handlers.VcPassHideViewListener;
import app.handlers.VcPassAgreementListener;
import app.handlers.VcPassPrivacyListener;
import app.ui.handlers.RoleListAdapter;
import app.handlers.LoginClickListener;
import app.handlers.RoleSelectListener;
import app.handlers.ResetPasswordClickListener;
import app.handlers.PassChangeCallback;

import session.AppContext;

import app.toast.ToastUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class vc_pass extends AppCompatActivity {
    public EditText accountInput;
    public EditText passwordInput;
    public CheckBox agreeCheck;
    public RelativeLayout tcLayout;
    public RoleListAdapter listAdapter;
    /**
     * Rows for the role picker, shared with RoleListAdapter.
     */
    public List<Map<String,String>> listData;
    /**
     * Remembers the listener instance this screen installed, so onDestroy can tell whether
     * vc_wjmm.listener still points to it.
     */
    private Object passChangeCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_pass);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        accountInput = findViewById(R.id.vcPass_sj);
        passwordInput = findViewById(R.id.vcPass_mm);
        agreeCheck = findViewById(R.id.vcPass_select);
        tcLayout = findViewById(R.id.vc_pass_TcRel);
        // The role-picker overlay starts hidden; a tap on it goes to VcPassHideViewListener.
        tcLayout.setVisibility(View.GONE);
        listData = new ArrayList<>();
        //listview设置适配器
        ListView listView = findViewById(R.id.vc_pass_listview);
        listAdapter = new RoleListAdapter(listData);
        listView.setAdapter(listAdapter);

        // The header is added after setAdapter, so the positions passed to RoleSelectListener
        // count the header as position 0.
        listView.addHeaderView(this.getLayoutInflater().inflate(R.layout.vc_pass_tchead, null));
        listView.setOnItemClickListener(new RoleSelectListener(vc_pass.this));

        //对于密码修改，注册好回调
        new vc_wjmm();
        // Because the field is static, each new vc_pass replaces the listener set by any earlier
        // one.
        vc_wjmm.listener = new PassChangeCallback(vc_pass.this
        );
        passChangeCallback = vc_wjmm.listener;


        //区域：按钮的点击事件注册区域

        //忘记密码
        TextView wjmm = findViewById(R.id.vcPass_wjmm);
        wjmm.setOnClickListener(new ResetPasswordClickListener(vc_pass.this));


        TextView yzm = findViewById(R.id.vcPass_yzm);
        yzm.setOnClickListener(new VcPassCloseListener(vc_pass.this));

        tcLayout.setOnClickListener(new VcPassHideViewListener(vc_pass.this));

        //服务协议，隐私政策
        TextView pass_fwxy = findViewById(R.id.vc_pass_fwxy);
        pass_fwxy.setOnClickListener(new VcPassAgreementListener(vc_pass.this));

        TextView pass_yszc = findViewById(R.id.vc_pass_yszc);
        pass_yszc.setOnClickListener(new VcPassPrivacyListener(vc_pass.this));

        //密码登录按钮
        TextView passDl = findViewById(R.id.vcPass_dl);
        passDl.setOnClickListener(new LoginClickListener(vc_pass.this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only when this screen closes for good: vc_wjmm reads it after a reset while
        // this screen waits below it.
        if (isFinishing() && vc_wjmm.listener == passChangeCallback) {
            vc_wjmm.listener = null;
        }
    }


    public void login(String roles, String p_s_id) {
        // Form fields come straight from the two inputs plus the role and p_s_id passed in by the
        // caller.
        String mima_url = "https://www.service-platform.example/" + "Repair/Login/login";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", accountInput.getText().toString());
        builder.add("password", passwordInput.getText().toString());
        builder.add("role", roles);
        builder.add("p_s_id", p_s_id);
        FormPostActivity post = new FormPostActivity();
        post.postForm(this, "vc_pass 密码登录", mima_url, builder);
        // responseCallback is a static field assigned after postForm is called, so whichever
        // callback was stored last handles the response.
        FormPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonString) {
                try {
                    //创建json用于解析http传来的代码。在这里，用this指向当前vcpass
                    vc_pass vcPass = vc_pass.this;
                    JSONObject json1 = new JSONObject(jsonString);
                    // A code of 1 means success; any other code shows the server's msg as a toast.
                    if (json1.getInt("code") == 1) {
                        JSONArray jsonArray = json1.getJSONObject("data").getJSONArray("list");
                        JSONObject data = json1.getJSONObject("data");
                        // Only a single-identity list logs in here; with zero or several entries
                        // this callback saves nothing and opens nothing.
                        if (jsonArray.length() == 1) {
                            JSONObject json2 = jsonArray.getJSONObject(0);
                            System.out.println("----------------vc_pass json2:" + json2);
                            // p_s_id, roles and name come from the list entry; account, head_pic,
                            // token and login_token come from data; the typed password is stored
                            // as well.
                            AppContext.getInstance().saveLogin(
                                    true,
                                    json2.getString("p_s_id"),
                                    data.getString("account"),
                                    data.getString("head_pic"),
                                    json2.getString("roles"),
                                    data.getString("token"),
                                    json2.getString("name"),
                                    //这行用于密码登录
                                    vcPass.passwordInput.getText().toString(),
                                    data.getString("login_token")
                                    );
                            // roles is read as an int; 10 and 11 share MarketMainActivity, and any
                            // other value matches none of these checks, so no screen opens.
                            int role = json2.getInt("roles");
                            if (role == 1) {
                                ARouter.getInstance().build("/test2/LogicMainActivity").navigation();
                            }
                            if (role == 2) {
                                ARouter.getInstance().build("/mtest/MerchantActivity").navigation();
                            }
                            if (role ==3) {
                                ARouter.getInstance().build("/test/ManageActivity").navigation();
                            }
                            if (role == 4) {
                                ARouter.getInstance().build("/test3/ServerActivity").navigation();
                            }
                            if (role == 5) {
                                ARouter.getInstance().build("/test7/FactoryMainActivity").navigation();
                            }
                            if (role == 10 || role == 11) {
                                ARouter.getInstance().build("/test4/MarketMainActivity").navigation();
                            }
                        }
                    }
                    else {
                        ToastUtil.makeText(json1.getString("msg")).show();
                    }
                } catch (Exception error) {
                    System.out.println("-------------vc_pass 登录解释失败2 eroor:" + error);
                    ToastUtil.makeText("登录失败").show();
                }

            }
        };

    }

}
