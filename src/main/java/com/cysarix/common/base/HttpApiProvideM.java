/*
 * Lazily builds process-wide network singletons as a chain: a body-level logging interceptor, an
 * OkHttpClient with a 30-second connect timeout, a Gson-backed Retrofit on
 * AppConstants.secondaryKey, and finally the NetApiOne proxy. Callers use netApi(), and each
 * builder creates its own dependency on first use.
 */
package com.cysarix.common.base;

import android.util.Log;

import com.google.gson.Gson;
import com.cysarix.common.config.NetApiOne;

import java.util.concurrent.TimeUnit;

import app.base.AppConstants;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpApiProvideM {
    public static NetApiOne netApi;
    public static String vcJsonStr;
    public static Retrofit retrofit;
    public static Retrofit retrofit1;
    public static OkHttpClient client1;
    public static OkHttpClient client;

    /**
     * At BODY level the headers and bodies of requests and responses are logged. Each logged line
     * overwrites vcJsonStr, so it holds only the last line from whichever request logged last.
     * Console output appears only when the tag is loggable at DEBUG.
     */
    public static HttpLoggingInterceptor lanjieqi(){
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;//打印的日志最全的级别
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        if (Log.isLoggable("HttpApiProvideM.java", Log.DEBUG)) {
                            Log.e("HttpApiProvideM.java","json2:"+message);
                        }
                        vcJsonStr = message;
                    }
                });
        interceptor.setLevel(level);
        return interceptor;
    }

    public static OkHttpClient okClient() {
        if (client == null) {
            client = new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(lanjieqi())
                    .build();
        }
        return client;
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so secondaryKey must meet
     * that rule when this first runs.
     */
    public static Retrofit retrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(okClient())
                    .baseUrl(AppConstants.secondaryKey);
            Gson gson = new Gson();
            GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
            builder.addConverterFactory(gsonConverterFactory);
            retrofit = builder.build();
        }
        return retrofit;
    }

    public static NetApiOne netApi() {
        if (netApi == null) {
            synchronized (HttpModel.class) {
                if (netApi == null) {
                    netApi = retrofit().create(NetApiOne.class);
                }
            }
        }
        return netApi;
    }
}
