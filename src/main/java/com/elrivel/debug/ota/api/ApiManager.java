/*
 * Builds and caches a single Retrofit client for the OTA server, shared through a lazily created
 * singleton. The no-argument getRetrofit() reads the server URL from SPTool under "OtaServerUrl"
 * and falls back to baseUrl. The client is built on the first call only. Every request passes
 * through an interceptor that adds a JSON content type and an authorization header. The token for
 * that header is read from SPTool under "TOKEN" at request time. HTTP headers are logged through
 * showLog, which splits long messages into chunks.
 */
package com.elrivel.debug.ota.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrivel.baselib.tools.CommonUtil;
import com.elrivel.debug.ota.tools.SPTool;
import com.elrivel.tools.NullOnEmptyConverterFactory;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    /**
     * Set on the first getInstance() call and reused afterwards.
     */
    public static ApiManager instance;
    public final static String baseUrl="https://www.device-service.example/";
    private Retrofit retrofit;
    private final int READ_TIME_OUT = 20;
    private final int CONNECT_TIME_OUT = 20;
    private final long SIZE_OF_CACHE = 50 * 1024 * 1024; // 50 MiB

    /**
     * Logs in chunks of at most 600 characters by recursing on the remainder. For example, a
     * 1500-character message logs 600 and then 600 with "message=", and finally the last 300 with
     * "messagelast=".
     */
    public void showLog(String message) {
        int max_str_length = 600;
        if (message.length() > max_str_length) {
            Log.e("TAGGG", "message=" + message.substring(0, max_str_length));
            showLog(message.substring(max_str_length, message.length()));
        } else {
            Log.e("TAGGG", "messagelast=" + message);
        }
    }

    public static ApiManager getInstance() {
        if (instance==null){
            // The assignment expression both stores and returns the new instance.
            return instance=new ApiManager();
        }
        return instance;
    }


    public Retrofit getRetrofit(){
        return getRetrofit((String) SPTool.get(CommonUtil.instance.getApp(), "OtaServerUrl", baseUrl));
    }
    public Retrofit getRetrofit(String baseUrl) {
        // Only the first call builds the client, so the baseUrl argument of any later call is
        // ignored. A server URL changed in preferences after that first call is not picked up.
        if (retrofit==null) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(this::showLog);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            // keep the session token out of the log output
            loggingInterceptor.redactHeader("authorization");
            File httpCacheDirectory = new File(CommonUtil.getInstance().getApp().getCacheDir(), "cache");
            // Response cache of at most 50 MiB in a "cache" folder under the app's cache
            // directory.
            Cache cache = new Cache(httpCacheDirectory, SIZE_OF_CACHE);
            // The token is read for each request; a null value is sent as an empty header.
            Interceptor interceptor = chain -> {
                String sessionKey = (String) SPTool.get(CommonUtil.instance.getApp(), "TOKEN", "");
                // This interceptor is added before the logging interceptor, so the logged request
                // already carries both headers. The authorization value is redacted in the log.
                Response ret = chain.proceed(chain.request().newBuilder().addHeader("Content-Type", "application/json")
                        .addHeader("authorization", sessionKey == null ? "" : sessionKey).build());
                return ret;
            };
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .addInterceptor(loggingInterceptor)
                    .cache(cache)
                    .build();
            // serializeNulls makes Gson write null fields into request bodies instead of omitting
            // them.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .serializeNulls()
                    .create();
            // Retrofit asks converter factories in the order they were added, so
            // NullOnEmptyConverterFactory gets the first chance at each body before Gson.
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(new NullOnEmptyConverterFactory())
                    .client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(baseUrl).build();
        }
        return retrofit;
    }
}
