/*
 * Builds one Retrofit client for the app's REST API and hands out service proxies made from it.
 * The private constructor does all the work and writes the static retrofit field. getRetrofit
 * builds that client on first use, refreshRetrofit rebuilds it and empties the proxy cache, and
 * getService creates each proxy once and reuses it. Every request passes first through a lambda
 * that adds JSON, token and language headers, then through MyIntercepter; responses can come from
 * the shared disk cache, and bodies are logged in chunks through showLog.
 */
package com.elrivel.netofthings.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrivel.tools.NullOnEmptyConverterFactory;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.view.activity.MyApplication;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared Retrofit instance and caches the service proxies created from it.
 */

public class ApiManager {

    private static final long SIZE_OF_CACHE = 50 * 1024 * 1024; // 50 MB
    /**
     * Both timeouts are in seconds, because the builder below applies them with TimeUnit.SECONDS.
     */
    private static final int CONNECT_TIME_OUT = 20;
    private static final int READ_TIME_OUT = 20;
    /**
     * created services, keyed by class name.
     */
    private static final Map<String, Object> services = new HashMap<>();
    /**
     * it does manages the process of request .
     */
    private static Retrofit retrofit;
    /**
     * disk cache shared by every client built here, so only one is ever open on the directory.
     */
    private static Cache cache;

    /**
     * private constructor cannot be instantiated elsewhere.
     */
    private ApiManager() {
        // BODY level sends headers and full bodies to showLog; the new ApiManager instance lives
        // on only as the target of this callback.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(this::showLog);
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        File httpCacheDirectory = new File(MyApplication.getInstance().getCacheDir(), "cache");
        // The static cache is made only once, so a rebuild through refreshRetrofit reuses it
        // instead of opening the same directory a second time.
        if (cache == null) {
            cache = new Cache(httpCacheDirectory, SIZE_OF_CACHE);
        }


        Interceptor interceptor = chain -> {
            // The token and language are read on every request, not when the client is built; for
            // example a locale language of en is sent as en-US, while de is sent unchanged as de.
            String language = Locale.getDefault().getLanguage();//获取当前的语言
            Request request = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("authorization", SPTool.getToken())
                    .addHeader("accept-language", language.equals("en") ? language + "-US" : language)
                    .build();
            return chain.proceed(request);
        };
        Interceptor myInterceptor = new MyIntercepter();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(myInterceptor)
                .cache(cache)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
        Log.e("TAGGG", "isDebug ==== false");

        OkHttpClient client = builder.build();

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").serializeNulls().create();
        // Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory sees each body before Gson does. The base URL is read only
        // here, so a new host URL takes effect only after refreshRetrofit.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(SPTool.getHostUrl())
                .build();
    }

    /**
     * logs the message in chunks of 600 characters.
     */
    public void showLog(String message) {

        // Recursion peels off 600 characters at a time: a 1,500-character message logs two
        // 600-character parts with the message= prefix, then a last 300-character part with
        // messagelast=.
        if (message.length() > 600) {
            Log.e("TAG", "message=" + message.substring(0, 600));
            showLog(message.substring(600, message.length()));
        } else {
            Log.e("TAG", "messagelast=" + message);
        }

    }

    /**
     * returns the shared Retrofit, building it on first use.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            new ApiManager();
        }
        return retrofit;
    }

    /**
     * Rebuilds unconditionally and picks up the current host URL. It clears cached proxies so
     * later getService calls bind to the new Retrofit; proxies already held by callers keep the
     * old one.
     */
    public static void refreshRetrofit() {
        services.clear();
        new ApiManager();
    }

    /**
     * returns the cached service for the class, creating it if needed.
     */
    public static <T> T getService(Class<T> service) {
        T t;
        Object object = services.get(service.getName());
        if (object == null) {
            t = getRetrofit().create(service);
            services.put(service.getName(), t);
        } else {
            t = service.cast(object);
        }
        return t;
    }

}
