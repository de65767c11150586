/*
 * Shows a loading, success or error state either in a centred modal dialog or as a short centred
 * toast. The constructor inflates the three state layouts once, and each public show method passes
 * one of them to show, which sets the optional message on that layout's msg view and then displays
 * it. The dialog and the toast are each built on first use and reused after that, so each one
 * carries whichever layout was set last. Showing any toast first closes the dialog, so a success
 * or error state replaces a running loading state.
 */
package com.elrivel.netofthings.ttoperator.bord5021.tools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivel.netofthings.R;

public class StateDialog {

    public enum DialogMode {
        DIALOG,
        TOAST;
    }

    /**
     * Points at the msg view of the layout last passed to show, so setMsg can change the visible
     * text; it stays null until show has run.
     */
    private TextView msgTv;

    private Context context;

    private Dialog dialog;
    private Toast toast;

    private View loadingLayout;
    private View successLayout;
    private View errorLayout;

    public StateDialog(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each layout is inflated once with no parent so it can later be handed to the dialog or
        // the toast as its whole content.
        loadingLayout = inflater.inflate(R.layout.state_dialog_layout_loading, null);
        successLayout = inflater.inflate(R.layout.state_dialog_layout_success, null);
        errorLayout = inflater.inflate(R.layout.state_dialog_layout_error, null);
    }

    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String msg) {
        // Loading is the only state shown in the dialog; it stays up until dismiss or any toast
        // call.
        show(loadingLayout, StateDialog.DialogMode.DIALOG, msg);
    }

    public void showSuccess() {
        showSuccess(null);
    }

    public void showSuccess(String msg) {
        show(successLayout, DialogMode.TOAST, msg);
    }

    public void showSuccess(int stringId) {
        show(successLayout, DialogMode.TOAST, context.getString(stringId));
    }

    public void showError(String msg) {
        show(errorLayout, DialogMode.TOAST, msg);
    }

    public void showError(int stringId) {
        show(errorLayout, DialogMode.TOAST, context.getString(stringId));
    }

    public void show(View view, DialogMode dialogMode, String msg) {
        msgTv = (TextView) view.findViewById(R.id.msg);
        // With a null message the layout keeps the text it last showed, or its layout default.
        if (msg != null) {
            msgTv.setText(msg);
        }
        switch (dialogMode) {
            case DIALOG:
                // The dialog is configured only once: no title bar, no closing on outside touch, a
                // transparent background and a 30% dim behind it.
                if (dialog == null) {
                    dialog = new Dialog(view.getContext(), R.style.QMUI_TipDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCanceledOnTouchOutside(false);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    lp.dimAmount = 0.3f;
                    dialogWindow.setAttributes(lp);
                }
                // Setting the content view on each call lets the one reused dialog switch to a
                // different layout.
                dialog.setContentView(view);
                dialog.show();
                break;
            case TOAST:
                // A success or error toast closes the loading dialog so both are never shown
                // together.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (toast == null) {
                    // The toast is created once with short duration and centred; later calls swap
                    // its view and show it again.
                    toast = new Toast(view.getContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setView(view);
                toast.show();
                break;
            default:
                break;
        }
    }

    public void setMsg(String msg) {
        // Does nothing before the first show or when msg is null.
        if (msgTv != null && msg != null) {
            msgTv.setText(msg);
        }
    }

    /**
     * Closes only the dialog; toasts are not cancelled here.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
