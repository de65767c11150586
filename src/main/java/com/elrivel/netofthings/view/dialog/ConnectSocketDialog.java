/*
 * Shows a dialog reporting a connection error, with no title, a transparent background and no way
 * to cancel it. Its only exit is a button that calls RetryConnect.retryConnect, when one is set,
 * and then dismisses. The message comes from the fragment's tag, with a string resource as
 * fallback.
 */
package com.elrivel.netofthings.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elrivel.netofthings.R;

public class ConnectSocketDialog extends DialogFragment {
    Activity activity;
    TextView textMessage;
    Button btnBack;
    RetryConnect retryConnect;

    public ConnectSocketDialog() {
    }

    public void setRetryConnect(RetryConnect retryConnect) {
        this.retryConnect = retryConnect;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        Dialog dialog = new Dialog(activity, R.style.dialogStyle);
        // Back presses and outside taps are blocked, so onViewClicked is the only path that closes
        // the dialog.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.connect_socket_view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The window is two thirds of the screen width, and its height is two thirds of that
        // width; a 1080 px wide display gives 720 by 480.
        int width = dm.widthPixels * 2 / 3;
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = width;
        p.height = width * 2 / 3;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        textMessage = dialog.findViewById(R.id.tv_errorMessage);
        btnBack = dialog.findViewById(R.id.btnBack);
        // The tag passed to show(manager, tag) doubles as the error text; a null or empty tag
        // falls back to R.string.disconnect.
        String errorMessage = getTag();
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getString(R.string.disconnect);
        }
        textMessage.setText(errorMessage);
        btnBack.setOnClickListener(view -> onViewClicked());
        return dialog;
    }


    /**
     * Retry runs before dismiss; with no RetryConnect set, the button only closes the dialog.
     */
    public void onViewClicked() {
        if (retryConnect != null) {
            retryConnect.retryConnect();
        }
        dismiss();
    }


    public interface RetryConnect {
        void retryConnect();
    }
}
