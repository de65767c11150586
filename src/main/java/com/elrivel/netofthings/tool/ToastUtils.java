package com.elrivel.netofthings.tool;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Toasts, authority checks, time formatting and small UI helpers shared by the screens.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** True when the signed-in user's authority codes (SP "authority", comma separated) hold the code. */
    public static boolean hasAuthority(Context context, int code) {
        String authority = (String) SPTool.get(context, "authority", "");
        return Arrays.asList(authority.replace(" ", "").split(",")).contains(String.valueOf(code));
    }

    public static String getVersioName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void colseSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Date and time, "yyyy-MM-dd HH:mm:ss". */
    public static String parseTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** A picked day ("yyyy-MM-dd") as the start of that day in the server's form; empty stays empty. */
    public static String parseTime(String day) {
        if (TextUtils.isEmpty(day)) return "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day);
            return parseTime(date.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** Day only, "yyyy-MM-dd". */
    public static String parseTimeToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /** Time of day, "HH:mm:ss". */
    public static String parseTimes(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }
}
