package com.elrivel.netofthings.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.elrivel.netofthings.ui_new.activity.NewLoginActivity;
import com.elrivel.netofthings.view.activity.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks every response for an expired session and restarts the app at the login screen.
 */
public class MyIntercepter implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            Response response = chain.proceed(request);
            //后续处理
            int responseCode = response.code();
            String message = response.message();
            // 401 means the token is no longer valid: send the user back to login, except for the uiSettings/current request
            if ((401 == responseCode || "Unauthorized".equals(message)) && !request.url().toString().endsWith("uiSettings/current")) {
                Context context = MyApplication.getInstance().getApplicationContext();
                Intent intent = new Intent(context, NewLoginActivity.class);
                // NEW_TASK is required to start from the application context. CLEAR_TASK removes
                // the existing back stack, so Back cannot return to screens that needed the
                // session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Tells the login screen to clear stored state.
                intent.putExtra("clear", true);
                context.startActivity(intent);
            }
            // The response is passed on unchanged even after the redirect, so the caller still
            // receives the 401.
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAGGG", "error === " + e.getCause());
            Log.e("TAGGG", "error === " + e.getMessage());
            // OkHttp rejects a null response, so the failure goes on to the caller.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }

    }

}
