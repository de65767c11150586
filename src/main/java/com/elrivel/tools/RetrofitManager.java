/*
 * Builds one shared Retrofit instance for the host URL stored by SPUtils and hands out service
 * proxies from it. Every request goes through three interceptors in this order: one adding the
 * JSON content type and the stored token, a body-level logger that hides the authorization header,
 * and MyIntercepter. Responses are cached on disk under the app cache directory, which needs
 * ComTool.init to have run first. Empty bodies are rewritten by NullOnEmptyConverterFactory before
 * Gson parses them.
 */
package com.elrivel.tools;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
	private static RetrofitManager instance;
	private final Retrofit retrofit;

	public RetrofitManager() {
		retrofit = getRetrofit();
	}

	public static RetrofitManager getInstance() {
		if (null == instance) {
			instance = new RetrofitManager();
		}
		return instance;
	}

	public Retrofit getRetrofit() {
		// The base URL is read from preferences on each call, so a changed HostUrl gives a new
		// Retrofit only through this method.
		return getRetrofit(new SPUtils().getHostUrl());
	}

	public Retrofit getRetrofit(String baseUrl) {
		return getRetrofit(baseUrl, new LinkedHashMap<>());
	}

	public Retrofit getRetrofit(String baseUrl, Map<String, String> header) {
		if (retrofit != null) {
			try {
				// The instance is reused only for the same whole base URL (scheme, host, port and
				// path).
				if (baseUrl.equals(retrofit.baseUrl().toString())) {
					return retrofit;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		OkHttpClient client;

		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(this::showLog);
		loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		// 日志中隐藏令牌
		loggingInterceptor.redactHeader("authorization");

		//网络缓存
//设置缓存路径
		File httpCacheDirectory = new File(ComTool.getInstance().getApp().getCacheDir(), "cache");
//设置缓存 10M
		Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);

		Interceptor headerInterceptor = chain -> {
			Request request = chain.request().newBuilder()
					.addHeader("Content-Type", "application/json")
					.addHeader("authorization", new SPUtils().getToken())
					.build();
			return chain.proceed(request);
		};
		client = new OkHttpClient.Builder()
				.readTimeout(20L, TimeUnit.SECONDS)//设置读取超时时间
				.connectTimeout(20L, TimeUnit.SECONDS)//设置连接超时时间
				.addInterceptor(headerInterceptor)
				.addInterceptor(loggingInterceptor)
				.addInterceptor(new MyIntercepter())
				.cache(cache)
				.build();
		Gson gson = new GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.serializeNulls()
				.create();
		// Retrofit tries converter factories in the order they are added, so the empty-body
		// factory runs before Gson and then delegates to it.
		return new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory())
				.client(client)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.baseUrl(baseUrl).build();
	}

	/**
	 * Logs text in 500-character pieces by recursion, e.g. 1200 characters give pieces of 500, 500
	 * and 200.
	 */
	public void showLog(String text) {
		if (text.length()<500)
			Log.e("TAGGG", "text === " + text);
		else {
			Log.e("TAGGG", "text === " + text.substring(0,500));
			showLog(text.substring(500));
		}
	}

	public <T> T getService(Class<T> service) {
		// Uses the instance built in the constructor, whatever URL later getRetrofit calls were
		// given.
		return retrofit.create(service);
	}


}
