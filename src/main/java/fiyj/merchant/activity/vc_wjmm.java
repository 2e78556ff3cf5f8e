/*
 * Forgot-password screen: collects a phone number, a graphic captcha, an SMS code and the new
 * password twice, and passes each button to a handler class that receives this activity. On create
 * it loads a captcha image and keeps the last path segment of the image URL as captchaKey.
 * countdownTask drives the SMS button's one-second countdown on the main-thread handler, and
 * onDestroy cancels it. The static listener is set from vc_pass.
 */
package fiyj.merchant.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import fjyj.merchant.R;

import com.squareup.picasso.Picasso;

import app.ui.FormPostActivity;

import app.handlers.VcWjmmCloseListener;
import app.handlers.CaptchaRefreshListener;
import app.handlers.GraphicCaptchaListener;
import app.handlers.SendSmsListener;
import app.handlers.ResetPasswordListener;

import okhttp3.FormBody;

import org.json.JSONObject;

public class vc_wjmm extends AppCompatActivity {
    /**
     * Created while the activity is constructed on the UI thread, so countdownTask runs on the
     * main thread and can update views.
     */
    public Handler handler = new Handler();
    /**
     * Seconds left on the SMS button; set to 60 in onCreate.
     */
    public int countdown;
    public EditText codeInput;
    public TextView getCodeButton;
    public EditText phoneInput;
    public EditText captchaInput;
    public ImageView captchaImage;
    public EditText newPass1Input;
    public EditText newPass2Input;
    public String captchaKey;
    public Runnable countdownTask = new Runnable(){

        @Override
        public void run() {
            System.out.println("---------------vc_wjmm 定时器 vcTimeTag:"+countdown);
            // Reposts itself before checking, so at 0 removeCallbacks cancels the tick it just
            // posted. Starting from 60, the ticks show 59s down to 0s with the button disabled,
            // and the next tick restores "获取验证码" and makes the button clickable again.
            handler.postDelayed(countdownTask, 1000L);
            if (countdown == 0) {
                getCodeButton.setText("获取验证码");
                getCodeButton.setClickable(true);
                handler.removeCallbacks(countdownTask);
            } else {
                --countdown;
                getCodeButton.setText(countdown + "s");
                getCodeButton.setClickable(false);
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_wjmm);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
        captchaImage = findViewById(R.id.vcWjmm_txyzmImg);
        phoneInput = findViewById(R.id.vcWjmm_sjh);
        captchaInput = findViewById(R.id.vcWjmm_txyzmEdit);
        codeInput = findViewById(R.id.vcWjmm_yzmEdit);
        newPass1Input = findViewById(R.id.vcWjmm_newPass1);
        newPass2Input = findViewById(R.id.vcWjmm_newPass2);
        countdown = 60;

        //区域：按键注册区域

        //注册关闭按钮点击事件
        ImageView wjClose = findViewById(R.id.vcWjmm_back);
        wjClose.setOnClickListener(new VcWjmmCloseListener(vc_wjmm.this));


        //注册获取图形验证码点击事件
        TextView hyz = findViewById(R.id.vcWjmm_hyz);
        hyz.setOnClickListener(new CaptchaRefreshListener(vc_wjmm.this));

        //注册获取图形code点击事件
        captchaImage.setOnClickListener(new GraphicCaptchaListener(vc_wjmm.this));

        //注册验证码点击事件
        getCodeButton = findViewById(R.id.vcWjmm_hqyzm);
        getCodeButton.setOnClickListener(new SendSmsListener(vc_wjmm.this));

        //完成按钮点击事件，相当于提交修改后的密码
        TextView comple = findViewById(R.id.vcWjmm_wc);
        comple.setOnClickListener(new ResetPasswordListener(vc_wjmm.this));



        loadCaptcha();
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the countdown stops touching views once the activity is gone.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    //修改密码中所需的图形验证码获取
    public void loadCaptcha() {
        String getCodeURL = "https://appapi.service-platform.example/api/merchant_app/" + "getCodeKey";
        FormBody.Builder bab = new FormBody.Builder();
        FormPostActivity post = new FormPostActivity();
        post.postForm(vc_wjmm.this, "vc_wjmm 图形验证码", getCodeURL,bab);
        // The static shared callback is assigned after the post is sent, as in vc_pass.login.
        FormPostActivity.responseCallback = new FormPostActivity.ResponseCallback() {
            @Override
            public void onJsonReceived(String jsonString) {
                try {
                    JSONObject json1 = new JSONObject(jsonString);
                    // Only status 1 updates the key and the image; parse errors are only printed.
                    if (json1.getInt("status") == 1) {
                        JSONObject data1 = json1.getJSONObject("data");
                        String key = data1.getString("url");
                        // For a URL ending in "/code/k1", captchaKey becomes "k1", while the full
                        // URL is loaded into captchaImage by Picasso.
                        String[] dataList = key.split("/");
                        if (dataList.length > 0) {
                            captchaKey = dataList[dataList.length - 1];
                        }

                        Picasso.get().load(key).into(captchaImage, null);
                    }
                }
                catch (Exception error) {
                    System.out.println("--------------vc_wjmm json解析失败");
                }

            }
        };
    }


    //修改密码的回调监听，在vc_pass中注册
    public interface Callback2{

    }
    /**
     * Static so that vc_pass can set it before this screen exists; vc_pass clears it only when it
     * is finishing and still owns the value.
     */
    public static Callback2 listener;
}
