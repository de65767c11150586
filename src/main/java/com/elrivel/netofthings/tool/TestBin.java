/*
 * Sends hex input strings to three GET endpoints through the Retrofit interface TestApi, as a
 * command-line test harness. Each public static method builds a fresh Retrofit with getRetrofit,
 * creates a TestApi proxy and enqueues one call asynchronously. The key constants travel as URL
 * query parameters next to the input. getRetrofit configures OkHttp with a Content-Type header
 * interceptor, full body logging to standard output and 10-second timeouts. It also sets a Gson
 * converter and an RxJava2 call adapter bound to the io scheduler.
 */
package com.elrivel.netofthings.tool;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class TestBin {
    /**
     * Sent as the privateKey query value by decryptVerify and encryptSignature.
     */
    public static final String privateKey = "YOUR_PRIVATE_KEY";
    /**
     * Used as the publicKey query value only by decryptVerify; encryptSignature's own publicKey
     * parameter shadows this field.
     */
    public static final String publicKey = "01E965ED942BBDBC";

    /**
     * enqueue returns at once, so main can finish before the response arrives on an OkHttp worker
     * thread.
     */
    public static void main(String[] args) {
        decryptVerify("2100303030313033363941323538384643333A373344364230324232413636423642343B00B00D49EBAC323D0000000000F5DC596C31D953DD795072239BE409E2A7558F74A243F72D5F4D64378B0A335FD905454309C32E7408F5E9A06DAF5ED681EC87437503B6C1B8E3CE");
    }

    public static void decryptVerify(String inBin) {
        TestApi testApi = getRetrofit().create(TestApi.class);
        // Arguments follow the interface order (privateKey, publicKey, inBin), and each becomes a
        // query parameter of the same name.
        Call<ResponseBody> responseBodyCall = testApi.decryptVerify(privateKey, publicKey, inBin);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * The publicKey parameter shadows the class constant, so the caller's key is the one sent
     * while privateKey still comes from the field.
     */
    public static void encryptSignature(String inBin, String publicKey) {
        TestApi testApi = getRetrofit().create(TestApi.class);
        Call<ResponseBody> responseBodyCall = testApi.encryptSignature(privateKey, publicKey, inBin);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Sends only inBin, without either key.
     */
    public static void defaultDecrypt(String inBin) {
        TestApi testApi = getRetrofit().create(TestApi.class);
        Call<ResponseBody> responseBodyCall = testApi.defaultDecrypt(inBin);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call with nothing cached, so each request
     * gets its own client and connection pool.
     */
    private static Retrofit getRetrofit() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(System.out::println);
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Runs for every request, including bodiless GETs, and is added before the logger, so the
        // logged request already carries the header.
        Interceptor addHeaderInterceptor = chain -> {
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .build();
            return chain.proceed(request);
        };
        // Both connect and read waits are capped at 10 seconds; a slower server surfaces as a
        // failure delivered to the call's callback.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(addHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        // The date pattern and serializeNulls only matter for request or response bodies converted
        // through Gson.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
        return new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    public interface TestApi {
        @GET("api/EC/EncryptSignature")
        Call<ResponseBody> encryptSignature(@Query("privateKey") String privateKey, @Query("publicKey") String publicKey, @Query("inBin") String inBin);

        @GET("api/EC/DecryptVerify")
        Call<ResponseBody> decryptVerify(@Query("privateKey") String privateKey, @Query("publicKey") String publicKey, @Query("inBin") String inBin);

        @GET("api/EC/DefaultDecrypt")
        Call<ResponseBody> defaultDecrypt(@Query("inBin") String inBin);
    }
}
