package com.elrivel.tools;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyIntercepter implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		Response response = chain.proceed(request);
		int code = response.code();
		String message = response.message();
		// An expired session opens the login screen with clear=true, except for uiSettings/current;
		// the 401 is still passed on to the caller.
		if ((401 == code || "Unauthorized".equals(message))
				&& !request.url().toString().endsWith("uiSettings/current")) {
			Context context = ComTool.getInstance().getApp();
			Intent intent = new Intent().setClassName(context, "com.elrivel.netofthings.ui_new.activity.NewLoginActivity");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.putExtra("clear", true);
			context.startActivity(intent);
		}
		return response;
	}
}
