/*
 * OkHttp callback for the logout request that only logs: on failure the exception text, on success
 * the full response body read as a string.
 */
package app.ui.handlers;

import android.util.Log;

import fiyj.merchant.activity.SettingActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 退出登录请求的结果：本地已退出，这里只记录服务器的回复
 */
public class LogoutCallback implements Callback {
    public final SettingActivity activity;//所在的Activity

    public LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.d("退出登录失败", e.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the whole body and closes it.
        Log.d("退出登录", response.body().string());
    }
}
