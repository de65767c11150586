/*
 * Builds one shared Retrofit client for the vibration service and hands out cached service proxies
 * made from it. The private constructor does the work: it sets up OkHttp with a JSON Content-Type
 * header and 120-second timeouts, a Gson that writes nulls, and RxJava2 calls run on the io
 * scheduler, then stores the result in the static field. getRetrofit builds it lazily, getService
 * caches one proxy per interface, and refreshRetrofit clears that cache and rebuilds so the base
 * URL is read from preferences again.
 */
package com.elrivel.netofthings.vibrator.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrivel.tools.NullOnEmptyConverterFactory;
import com.elrivel.netofthings.view.activity.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class VibrateApiManager {

    /**
     * Static and shared by all callers; only the constructor assigns it, so each rebuild replaces
     * the client for every later lookup.
     */
    private static Retrofit retrofit;

    private static final long SIZE_OF_CACHE = 10 * 1024 * 1024;

    private static final int CONNECT_TIME_OUT = 120;
    private static final int READ_TIME_OUT = 120;

    // Logcat truncates long lines, so the message is logged in 600-character chunks
    public void showLog(String message) {
        // Recursive split: a 1300-character message logs two 600-character "message=" lines and
        // then a final 100-character "messagelast=" line.
        if (message.length() > 600) {
            Log.e("TAGGG", "message=" + message.substring(0, 600));
            showLog(message.substring(600, message.length()));
        } else {
            Log.e("TAGGG", "messagelast=" + message);
        }
    }

    private VibrateApiManager() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(this::showLog);
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Adds a JSON Content-Type header to each request and passes the rebuilt copy on down the
        // chain.
        Interceptor addQueryParameterInterceptor = chain -> {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json");
            Request request = requestBuilder.build();
            return chain.proceed(request);
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(addQueryParameterInterceptor)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .build();

        // Dates are read and written without a time zone, and null fields go out as explicit JSON
        // nulls instead of being left out.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .serializeNulls()
                .create();

        // Converters are tried in the order they are added, so NullOnEmptyConverterFactory is
        // asked before Gson. The base URL is read once, from the CalcServerUrl key of the
        // "internet" preferences, with a built-in fallback.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(MyApplication.getInstance().getSharedPreferences("internet", 0).getString("CalcServerUrl", "http://203.0.113.10:7201/"))
                .build();
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            // Runs only for its effect on the static field; the new instance itself is thrown
            // away.
            new VibrateApiManager();
        }
        return retrofit;
    }

    public static void refreshRetrofit() throws Exception {
        // Cached proxies are bound to the old Retrofit, so they are cleared before the rebuild;
        // later getService calls then create proxies against the new base URL.
        services.clear();
        new VibrateApiManager();
    }

    /**
     * Keyed by the interface's fully qualified name.
     */
    private static final Map<String, Object> services = new HashMap<>();

    public static <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz.getName());
        // On a miss the proxy is created from the current Retrofit and stored; on a hit it is cast
        // back to the requested type.
        if (service == null) {
            Retrofit retrofit = getRetrofit();
            T createService = retrofit.create(clazz);
            services.put(clazz.getName(), createService);
            return createService;
        }
        return clazz.cast(service);
    }
}
