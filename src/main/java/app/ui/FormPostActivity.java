/*
 * Posts a form to a URL with OkHttp and delivers the response text to a single static callback on
 * the thread that constructed the activity. postForm first checks connectivity, then enqueues the
 * request. The background response callback logs the URL, form fields and JSON, stores the text in
 * responseJson and hands it to the handler, which calls responseCallback. A failed call or a
 * non-2xx response never reaches the callback.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cysarix.common.base.HttpActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.toast.ToastUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 *网络请求统一类
 */

public class FormPostActivity extends HttpActivity {
    //响应回调接口
    public interface ResponseCallback {
        void onJsonReceived(String jsonStr);
    }
    /**
     * Static, so one callback serves every instance, and each response goes to whichever callback
     * was set last; it must be set before a response arrives.
     */
    public static ResponseCallback responseCallback;
    public String responseJson;//响应String内容
    /**
     * Built without a Looper argument, so it runs on the thread that constructs the activity,
     * moving the callback off OkHttp's worker thread.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            responseCallback.onJsonReceived((String) msg.obj);
            return false;
        }
    });
    /**
     *功能描述：网络请求Post获取Json
     */
    public void postForm(Context context, final String tag, final String url, FormBody.Builder formpost) {
        // 1 means not connected, or connected by a type other than Wi-Fi (2) or mobile (0); only 1
        // stops the request.
        int netType = 1;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if(info!=null&&info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                //wifi
                netType = 2;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                //mobile
                netType = 0;
            }
        }
        if(netType==1){
            ToastUtil.makeText("没有网络！").show();
        }else {
            // A new client is built for each call, each with 60-second connect and read timeouts.
            OkHttpClient client= new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
            //2、构造Request
            final Request request = new Request.Builder()
                    .url(url)
                    .post(formpost.build())//添加post表单参数
                    .build();
            //3、将Request封装为Call，.newCall()里面应该是request，而不是url
            Call call = client.newCall(request);
            //4、执行Call，得到String，onResponse不是在UI线程中执行，所以如果要操作UI，需要跳转到UI线程
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("", "---------------" + tag + " 请求失败 error：" + e);
                    ToastUtil.makeText("加载超时！").show();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        // The body can be read only once. The JSON travels with the message, so
                        // the handler gets the text of this response.
                        String json = response.body().string();
                        responseJson = json;
                        StringBuilder sb = new StringBuilder();
                        // Joins the encoded form fields for logging, then drops the trailing
                        // comma: fields a=1 and b=2 give "a=1,b=2,", trimmed to "a=1,b=2". The
                        // size check keeps delete away from an empty builder.
                        if (request.body() instanceof FormBody) {
                            FormBody body = (FormBody) request.body();
                            if (body.size() > 0) {
                                for (int i = 0; i < body.size(); i++) {
                                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                                }
                                sb.delete(sb.length() - 1, sb.length());
                            }
                        }

                        Log.e("", "---------------" + tag + " url：" + url);
                        Log.e("", "---------------" + tag + " body：" + sb.toString());
                        System.out.println("---------------" + tag + " json：" + responseJson);

                        Message msg = new Message();
                        msg.obj = json;
                        handler.sendMessage(msg);//通知主线程回调接口

                    } else {
                        // Non-2xx responses are only closed, so neither a message nor the callback
                        // follows.
                        response.close();
                    }
                }
            });
        }
    }
}
