/*
 * newInstance stores the title, message and both cancel flags in the arguments. addButton keeps
 * each text in a SparseArray and also in the arguments, so the buttons survive re-creation.
 * onCreateDialog reads everything back and builds an AlertDialog. A click goes to the listener
 * with the button's number, or dismisses the dialog when no listener is set. The listener is a
 * plain field and is not rebuilt on re-creation.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Tip dialog with a title, a message and up to three buttons (1 negative, 2 positive,
 * 3 neutral); a click is reported with the button's number.
 */
public class TipsDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String CANCELABLE = "cancelable";
    private static final String CANCEL_ON_TOUCH_OUTSIDE = "cancel_on_touch_outside";
    /**
     * Prefix joined with the button number, so button 2 is stored under "button_2".
     */
    private static final String BUTTON = "button_";

    private final SparseArray<String> buttons = new SparseArray<>();
    private OnClickListener onClickListener;

    public static TipsDialog newInstance(String title, String message, boolean cancelable, boolean cancelOnTouchOutside) {
        TipsDialog dialog = new TipsDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(MESSAGE, message);
        args.putBoolean(CANCELABLE, cancelable);
        args.putBoolean(CANCEL_ON_TOUCH_OUTSIDE, cancelOnTouchOutside);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Call after newInstance: only then do arguments exist to keep the text. Numbers other than 1,
     * 2 and 3 are stored but never shown.
     */
    public TipsDialog addButton(int which, String text) {
        buttons.put(which, text);
        Bundle args = getArguments();
        if (args != null) args.putString(BUTTON + which, text);
        return this;
    }

    public TipsDialog setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, TipsDialog.class.getSimpleName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        setCancelable(args.getBoolean(CANCELABLE));
        // Reads back only buttons 1 to 3 from the arguments, restoring them after re-creation.
        for (int i = 1; i <= 3; i++) {
            String text = args.getString(BUTTON + i);
            if (text != null) buttons.put(i, text);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = args.getString(TITLE);
        String message = args.getString(MESSAGE);
        // An empty or missing title or message leaves that part out of the dialog.
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        if (buttons.get(1) != null) builder.setNegativeButton(buttons.get(1), (d, w) -> click(1));
        if (buttons.get(2) != null) builder.setPositiveButton(buttons.get(2), (d, w) -> click(2));
        if (buttons.get(3) != null) builder.setNeutralButton(buttons.get(3), (d, w) -> click(3));
        AlertDialog dialog = builder.create();
        // Touch-outside cancelling is set on the built dialog, separately from setCancelable
        // above.
        dialog.setCanceledOnTouchOutside(args.getBoolean(CANCEL_ON_TOUCH_OUTSIDE));
        return dialog;
    }

    /**
     * When a listener is set, this method does not dismiss; the listener gets the dialog as its
     * second argument.
     */
    private void click(int which) {
        if (onClickListener != null) {
            onClickListener.onClick(which, this);
        } else {
            dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(int which, TipsDialog dialog);
    }
}
