/*
 * Shows a short toast with a red background and white 16dip text, created from the Application
 * held by CommonUtil. cancel hides the current toast and clears it. showToast calls cancel first,
 * so every message replaces the previous one with a new Toast.
 */
package com.elrivel.baselib.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    private static Toast sToast;

    public static void showToast(String message) {
        cancel();
        if (sToast == null) {
            Context context = CommonUtil.getInstance().getApp().getApplicationContext();
            sToast = new Toast(context);
            TextView rootLayout = getTextView(context);
            sToast.setView(rootLayout);
            rootLayout.setText(message);
        } else {
            TextView rootLayout = (TextView) sToast.getView();
            rootLayout.setText(message);
        }
        try {
            sToast.setDuration(Toast.LENGTH_SHORT);
            sToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static TextView getTextView(Context context) {
        TextView rootLayout = new TextView(context);
        rootLayout.setBackgroundColor(Color.RED);
        rootLayout.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // Padding is given in pixels, not dip.
        rootLayout.setPadding(20, 15, 20, 15);
        rootLayout.setTextColor(0xFFFFFFFF);
        return rootLayout;
    }

    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
