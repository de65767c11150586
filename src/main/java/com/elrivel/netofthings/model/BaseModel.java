/*
 * Shared base for the network models: it owns the set of live subscriptions, builds the Retrofit
 * client that requests go through, and turns failures into user text. Subclasses add each
 * Disposable to compositeDisposable, so one onDestory call cancels every pending request.
 * getManager chains an OkHttp client that sends the stored token and a JSON content type on each
 * request, Gson converters and an RxJava2 adapter. getErrorMessage reads a server error body when
 * there is one and falls back to fixed network messages otherwise.
 */
package com.elrivel.netofthings.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elrivel.netofthings.api.MyIntercepter;
import com.elrivel.netofthings.model.bean.ErrorBody;
import com.elrivel.tools.NullOnEmptyConverterFactory;
import com.elrivel.netofthings.tool.SPTool;
import com.elrivel.netofthings.tool.SslContextFactory;
import com.elrivel.netofthings.view.activity.MyApplication;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseModel {
    /**
     * Collects every request subscription a subclass starts, so they can be cancelled together.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public Context getContext(){
        return MyApplication.getInstance().getApplicationContext();
    }

    /**
     * clear disposes all held subscriptions yet keeps the container usable, so the model can still
     * start new requests afterwards.
     */
    public void onDestory(){
        compositeDisposable.clear();
    }

    /**
     * Runs the upstream on the io scheduler and delivers items and errors on the Android main
     * thread, so view callbacks may touch the UI.
     */
    public static <T> FlowableTransformer<T, T> toMain() {
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Drops the token together with the stored name, user name and maintenance-worker flag, so no
     * login data is left behind.
     */
    public static void removeToken(Context context) {

        SPTool.remove(context, "TOKEN");
        SPTool.remove(context, "Name");
        SPTool.remove(context, "UserName");
        SPTool.remove(context, "isMaintWorker");
    }

    /**
     * For an HTTP error it parses the error body as ErrorBody and returns its message; connection
     * and unknown-host failures give a fixed network-error text; a NumberFormatException gives its
     * own message; anything else gives that text plus the class name. If reading or parsing the
     * body throws, for example because it is not valid JSON, the exception class name is returned
     * instead.
     */
    public String getErrorMessage(Throwable e) {
        Log.e("TAGGG", "name=" + e.getClass().getName());
        try {
            if (e instanceof HttpException) {
                HttpException http = (HttpException) e;
                // An OkHttp response body can be read only once, so its text is kept in json and
                // reused for both logging and parsing.
                String json = http.response().errorBody().string();
                Log.e("TAGGG", "json=" + json);
                ErrorBody body = new Gson().fromJson(json, ErrorBody.class);
                Log.e("TAGGG", "json=" + new Gson().toJson(body));
                return body.getMessage();
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                return "网络异常";
            } else if (e instanceof NumberFormatException) {
                return e.getMessage();
            } else {
                return "网络异常：" + e.getClass().getName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return e.getClass().getName();
        }
    }

    /**
     * Checks the codes in order and the first substring found wins, so "HTTP 401 ... 500" gives
     * the not-logged-in text; a message with "400" or none of the codes keeps the generic
     * network-error text.
     */
    protected String getErrorMsg(String msg) {
        String message = "网络异常";
        if (msg.contains("400")) {
            // 400 保留通用提示
        } else if (msg.contains("401")) {
            message = "未登录或者登录过期";
        } else if (msg.contains("403")) {
            message = "当前账号没有操作权限";
        } else if (msg.contains("404")) {
            message = "服务端无此接口";
        } else if (msg.contains("405")) {
            message = "请求方式不正确";
        } else if (msg.contains("500")) {
            message = "内部服务器错误";
        }
        return message;
    }


    public Retrofit getManager(String baseUrl) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            Log.e("TAGGG", message);
        });

        // At BASIC level only request and response lines are logged, so headers such as the token
        // stay out of the log.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The token is read from SPTool on each request, not when the client is built, so a new
        // login takes effect without rebuilding Retrofit.
        Interceptor addTokenInterceptor = chain -> {

            Request newReq = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("authorization", SPTool.getToken())
                    .build();

            return chain.proceed(newReq);
        };

        MyIntercepter myIntercepter = new MyIntercepter();
        // A new OkHttpClient is built on each call; interceptors run in the order added, so the
        // logger sees the request after the token header has been attached.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(SslContextFactory.getSSLSocketFactory(), SslContextFactory.getTrustManager())
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(myIntercepter)
                .addInterceptor(addTokenInterceptor) // 添加token请求头
                .addInterceptor(logging)
                .build();

        // Dates are read and written in this pattern with a numeric zone offset, and null fields
        // are sent as explicit JSON nulls rather than dropped.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")// 格式化时间
                .serializeNulls()//序列化所有字段，包括null
                .create();

        // Retrofit asks converter factories in the order added, so the empty-body factory gets the
        // first chance before Gson; calls made through the adapter subscribe on the io scheduler.
        return new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory()) //当后台给出的json 为空时候，不抛出异常
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(baseUrl)
                .build();
    }
}
