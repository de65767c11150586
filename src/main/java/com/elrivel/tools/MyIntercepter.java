/*
 * Passes each request down the OkHttp chain and returns the response unchanged. Any exception
 * raised while proceeding is printed and rethrown as a SocketTimeoutException with a fixed
 * message, so callers see one exception type for every network failure.
 */
package com.elrivel.tools;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyIntercepter implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		Response response;
		try {
			Request request = chain.request();

			response = chain.proceed(request);
			int code = response.code();
			String message = response.message();
			if (401 ==code || "Unauthorized".equals(message)) {
				if (request.url().toString()
						.endsWith("uiSettings/current")) {

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new SocketTimeoutException("无法获取数据，读数据超时或网络异常");
		}
		return response;
	}
}
