package app.log;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Every OkHttp logging line goes to the error log under one fixed tag, prefixed with "json:".
 */
public final class JsonLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Logs HTTP request/response JSON at error level.
     *
     * @param message HTTP request/response信息
     */
    @Override
    public void log(String message) {
        Log.e("HttpApiProvide.java", "json:"+message);
    }
}
