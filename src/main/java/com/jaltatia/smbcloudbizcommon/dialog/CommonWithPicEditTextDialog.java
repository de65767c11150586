/*
 * A dialog with a title, an optional image, one text field and cancel and confirm buttons, plus a
 * forgot-password button that only the device-password type can show. Static factories pack every
 * setting into the fragment's argument Bundle, and createView reads them back once the view
 * exists. The dialog type in those arguments decides how the field is styled and checked and when
 * confirm is enabled. The field's validator stores its result in sanityCheckResult, and confirm()
 * reads that result before it calls the confirm listener. The Context from setContext is used only
 * to hide the soft keyboard, so each call that uses it is skipped while it is null.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPLog;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;
import com.jaltatia.smbcloudbizcommon.TPUtils;
import com.jaltatia.smbcloudbizcommon.TPViewUtils;
import com.jaltatia.smbcloudbizcommon.input.TPCommonEditText;
import com.jaltatia.smbcloudbizcommon.input.TPCommonEditTextCombine;
import com.jaltatia.smbcloudbizcommon.input.TPEditTextValidator;
import com.jaltatia.smbcloudbizcommon.sanitycheck.SanityCheckUtilImpl;

public class CommonWithPicEditTextDialog extends BaseDialog implements View.OnClickListener{

    public static final String TAG = CommonWithPicEditTextDialog.class.getSimpleName();
    /**
     * Argument keys written by the factories and read back in createView, initEditText and the
     * cancelable getters. Every read passes a default, so a key that was never stored gives false,
     * 0, null or an empty string.
     */
    protected static final String BUNDLE_KEY_CANCELABLE = "bundle_key_cancelable";
    protected static final String BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE = "bundle_key_cancelable_on_touch_outside";
    protected static final String BUNDLE_TITLE = "bundle_key_title";
    protected static final String BUNDLE_IMAGE = "bundle_key_image";
    protected static final String BUNDLE_KEY_EDIT_TEXT_CONTENT = "bundle_key_edit_text_content";
    protected static final String BUNDLE_KEY_HELP_TEXT = "bundle_key_help_text";
    protected static final String BUNDLE_KEY_SHOW_FORGOT_PWD = "bundle_key_show_forgot_pwd";
    protected static final String BUNDLE_KEY_DIALOG_TYPE = "bundle_key_dailog_type";
    protected static final String BUNDLE_KEY_SET_INTERCEPT_RULES = "bundle_key_set_intercept_rules";

    /**
     * Values stored under BUNDLE_KEY_DIALOG_TYPE. A value matched by no branch in initEditText is
     * handled like DIALOG_TYPE_DEFAULT. Type 5 differs from type 6 in that text changes never
     * enable or disable the confirm button.
     */
    public static final int DIALOG_TYPE_DEFAULT = 0;
    public static final int DIALOG_TYPE_PORT = 1;
    public static final int DIALOG_TYPE_PASSWORD = 2;
    public static final int DIALOG_TYPE_PRESET = 3;
    public static final int DIALOG_TYPE_DEVICE_PASSWORD = 4;
    public static final int DIALOG_TYPE_RENAME_START_LENGTH_ZERO = 5;
    public static final int DIALOG_TYPE_RENAME = 6;

    private TextView titleView, helpView, confirmButton, cancelButton, forgotPwdButton;
    protected TPCommonEditTextCombine mEditText;
    protected ImageView mImageView;
    private ConfirmOnClickListener confirmListener;
    private OnDismissListener dismissListener;
    protected OnValidatorListener mValidatorListener;
    protected OnTextChangerListener mTextChangerListener;
    protected OnForgotPwdClickListener mForgotPwdListener;

    /**
     * The result of the most recent validation. It is reset to null in createView, and confirm()
     * refuses to notify while it holds an errorCode below zero.
     */
    private TPEditTextValidator.SanityCheckResult sanityCheckResult;
    /**
     * Holds the application context, so the dialog keeps no Activity alive. It stays null when a
     * factory without a Context was used.
     */
    private Context context;
    private boolean showForgotPwd;
    private int dialogType;
    private boolean interceptRules;

    /**
     * @param image drawable resource id
     */
    public static CommonWithPicEditTextDialog newInstance(int image, boolean cancelable, boolean cancelableOnTouchOutside, Context context){
        // The image argument is a drawable id, and 0 means no image. No title is stored here, so
        // the title view is hidden.
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_IMAGE, image);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    public static CommonWithPicEditTextDialog newInstance(String title,int image,boolean cancelable, boolean cancelableOnTouchOutside,Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE,title);
        bundle.putInt(BUNDLE_IMAGE,image);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    /**
     * This is the only factory that never calls setContext. Until the caller sets one, cancel,
     * confirm and the editor action leave the keyboard open instead of hiding it.
     */
    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, int dialogType){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        bundle.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, int dialogType, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        bundle.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    /**
     * edtContent is only used to prefill the field for the preset, rename and rename-from-zero
     * types. Other types ignore it.
     */
    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, int dialogType, String edtContent, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        bundle.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        bundle.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, edtContent);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, int dialogType, String edtContent, String help, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        bundle.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        bundle.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, edtContent);
        bundle.putString(BUNDLE_KEY_HELP_TEXT, help);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    /**
     * showForgotPwd has an effect only when dialogType is DIALOG_TYPE_DEVICE_PASSWORD, because
     * both must hold for the button to become visible.
     */
    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, int dialogType, String edtContent, String help, boolean showForgotPwd, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE, cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        bundle.putInt(BUNDLE_KEY_DIALOG_TYPE, dialogType);
        bundle.putString(BUNDLE_KEY_EDIT_TEXT_CONTENT, edtContent);
        bundle.putString(BUNDLE_KEY_HELP_TEXT, help);
        bundle.putBoolean(BUNDLE_KEY_SHOW_FORGOT_PWD, showForgotPwd);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    /**
     * @return {@link CommonWithPicEditTextDialog} dialog
     */
    public static CommonWithPicEditTextDialog newInstance(String title, boolean cancelable, boolean cancelableOnTouchOutside, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE,title);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE,cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    /**
     * With no title stored, getString returns null and createView hides the title view.
     */
    public static CommonWithPicEditTextDialog newInstance(boolean cancelable, boolean cancelableOnTouchOutside, Context context){
        CommonWithPicEditTextDialog dialog = new CommonWithPicEditTextDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE,cancelable);
        bundle.putBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, cancelableOnTouchOutside);
        dialog.setArguments(bundle);
        dialog.setContext(context);
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = inflater.inflate(R.layout.dialog_with_title_pic_edittext, container, false);
        Bundle bundle = getArguments();
        titleView = contentView.findViewById(R.id.dialog_with_elements_title_tv);
        helpView = contentView.findViewById(R.id.dialog_with_elements_help_tv);
        mEditText = contentView.findViewById(R.id.dialog_with_elements_edittext_iv);
        forgotPwdButton = contentView.findViewById(R.id.dialog_with_elements_forgot_password_btn);
        mImageView = contentView.findViewById(R.id.dialog_with_elements_pic_iv);
        cancelButton = contentView.findViewById(R.id.dialog_with_elements_cancel_btn);
        confirmButton = contentView.findViewById(R.id.dialog_with_elements_confirm_btn);

        // These must be read before initEditText runs, because every branch there depends on
        // dialogType and interceptRules.
        dialogType = bundle.getInt(BUNDLE_KEY_DIALOG_TYPE, DIALOG_TYPE_DEFAULT);
        showForgotPwd = bundle.getBoolean(BUNDLE_KEY_SHOW_FORGOT_PWD, false);
        interceptRules = bundle.getBoolean(BUNDLE_KEY_SET_INTERCEPT_RULES, false);

        // title
        if (bundle.getString(BUNDLE_TITLE) == null){
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(bundle.getString(BUNDLE_TITLE));
        }

        // help
        String help = bundle.getString(BUNDLE_KEY_HELP_TEXT);
        // The help view keeps whatever visibility the layout gives it unless a non-empty help text
        // was passed.
        if (!TextUtils.isEmpty(help) && helpView != null) {
            helpView.setVisibility(View.VISIBLE);
            helpView.setText(help);
        }

        // Clears any result left from an earlier view of this same instance, so a stale error
        // cannot block confirm.
        sanityCheckResult = null;

        // initEditText enables and disables confirmButton, so it has to run after the buttons have
        // been looked up above.
        initEditText();
        initImageView(bundle.getInt(BUNDLE_IMAGE,0));

        cancelButton.setOnClickListener(CommonWithPicEditTextDialog.this);
        confirmButton.setOnClickListener(CommonWithPicEditTextDialog.this);
        // Example: showForgotPwd true with dialogType 2 still gives GONE, because only type 4 can
        // show this button.
        TPViewUtils.setVisibility(showForgotPwd && dialogType == DIALOG_TYPE_DEVICE_PASSWORD ? View.VISIBLE : View.GONE, forgotPwdButton);
        TPViewUtils.setOnClickListenerTo(this, forgotPwdButton);

        // Focusing the field and opening the keyboard is delayed 200 ms. The detached and activity
        // checks stop this from running after the dialog has been dismissed or its activity is
        // gone.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetached() && getActivity() != null) {
                    if (mEditText != null) {
                        mEditText.getClearEditText().requestFocus();
                        TPScreenUtil.showSoftInputForCurrentFocusedView(getActivity(), mEditText.getClearEditText());
                    }
                }
            }
        }, 200);
        return contentView;
    }

    @Override
    protected boolean getCanceledOnTouchOutside() {
        // When the flag is missing, the dialog defaults to not closing on an outside touch.
        return getArguments().getBoolean(BUNDLE_KEY_CANCELABLE_ON_TOUCH_OUTSIDE, false);
    }

    @Override
    protected boolean getCancelable() {
        return getArguments().getBoolean(BUNDLE_KEY_CANCELABLE, false);
    }

    public TPCommonEditTextCombine getEditText(){
        return mEditText;
    }

    public void initEditText() {
        // The default is an empty string, so prefilling with missing content gives an empty field
        // rather than null.
        String content = getArguments().getString(BUNDLE_KEY_EDIT_TEXT_CONTENT, "");
        mEditText.registerStyleWithUnderLine();
        if (dialogType == DIALOG_TYPE_PASSWORD){
            // At this point the field holds no text set by this method, so confirm starts disabled
            // unless the field already has text.
            confirmButton.setEnabled(mEditText.getText().length() == 0 ? false : true);
            mEditText.setClearEditTextForDeviceAddWifiPassword(null, R.string.onboarding_device_add_enter_password_hint);
        } else if (dialogType == DIALOG_TYPE_DEVICE_PASSWORD) {
            confirmButton.setEnabled(mEditText.getText().length() == 0 ? false : true);
            mEditText.setClearEdtForPasswordCommon(null, R.string.video_auth_dialog_title);
            mEditText.getRightHintIv().setVisibility(View.VISIBLE);
            mEditText.getRightHintIv().setImageResource(R.drawable.device_add_password_show_off);
            // The hint below the field is hidden while the field has focus and comes back when
            // focus leaves.
            mEditText.setFocusChanger(new TPCommonEditText.FocusChanger() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    TPViewUtils.setVisibility(hasFocus ? View.GONE : View.VISIBLE, mEditText.getUnderHintTv());
                }
            });
        } else if (dialogType == DIALOG_TYPE_PORT) {
            mEditText.setClearEdtForPort(null, R.string.device_add_enter_port);

            // The port field starts with the default port string, and the focus changer below
            // restores that string if the user leaves the field empty.
            mEditText.getClearEditText().setText(getString(R.string.device_add_detail_input_port_edt));
            mEditText.setFocusChanger(new TPCommonEditText.FocusChanger() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (mEditText.getText().isEmpty()) {
                            mEditText.setText(getString(R.string.device_add_detail_input_port_edt));
                        }
                    }
                }
            });
        } else if (dialogType == DIALOG_TYPE_PRESET || dialogType == DIALOG_TYPE_RENAME) {
            // The field is prefilled with the passed content. Confirm starts enabled only if that
            // content is non-empty, so an empty rename starts disabled.
            mEditText.setTextOfClearEdt(content, 0);
            confirmButton.setEnabled(mEditText.getText().length() == 0 ? false : true);
        } else if (dialogType == DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
            // Confirm's enabled state is not touched here or by later text changes, so it keeps
            // the layout's state whatever the length of the text.
            mEditText.setTextOfClearEdt(content, 0);
        } else {
            mEditText.setTextOfClearEdt(null, 0);
        }

        // A second pass picks the hint shown under the field. Only the rename and preset types get
        // a fixed hint; every other type passes null.
        if (dialogType == DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
            mEditText.setDialogStyle(getString(R.string.dialog_rename_tips));
        } else if (dialogType == DIALOG_TYPE_PRESET || dialogType == DIALOG_TYPE_RENAME) {
            mEditText.setDialogStyle(getString(R.string.setting_set_ringtone_name_length_hint));
        } else {
            mEditText.setDialogStyle(null);
        }

        // Which check runs depends on the type. Preset uses the device-name check and also updates
        // the hint and the confirm button itself. Password uses the Wi-Fi check. Every other type
        // asks mValidatorListener, and with no listener set, sanityCheckResult keeps its previous
        // value.
        mEditText.getClearEditText().setValidator(new TPEditTextValidator<TPCommonEditText>() {
            @Override
            public SanityCheckResult validate(TPCommonEditText view, String text) {
                String successText = "";
                if (dialogType == DIALOG_TYPE_PRESET) {
                    successText = getString(R.string.setting_set_ringtone_name_length_hint);
                    sanityCheckResult = SanityCheckUtilImpl.INSTANCE.sanityCheckDeviceName(text);
                } else if (dialogType == DIALOG_TYPE_PASSWORD) {
                    sanityCheckResult = SanityCheckUtilImpl.INSTANCE.sanityCheckWlanDefaultAp(text);
                } else if (mValidatorListener != null) {
                    sanityCheckResult = mValidatorListener.OnValidator(CommonWithPicEditTextDialog.this, view, text);
                }

                if (dialogType == DIALOG_TYPE_PRESET){
                    // An error is a result with an errorCode below zero. A null result or a code
                    // of zero or more counts as passing, and shows the normal length hint again.
                    if (sanityCheckResult != null && sanityCheckResult.errorCode < 0){
                        mEditText.setErrorView(sanityCheckResult.errorMsg, R.color.white);
                        confirmButton.setEnabled(false);
                    } else {
                        mEditText.setNormalHintView(successText);
                        confirmButton.setEnabled(true);
                    }
                }
                return sanityCheckResult;
            }
        });
        // Runs after each edit. It clamps port input, sets confirm from emptiness and then
        // forwards the text, in that order.
        mEditText.setTextChanger(new TPCommonEditText.TextChanger() {
            @Override
            public void afterTextChanged(Editable s) {
                if (dialogType == DIALOG_TYPE_PORT) {
                    if (TPUtils.isNumberString(s.toString())) {
                        // Example: typing 70000 passes the number test and is over 65535, so the
                        // field is rewritten to "65535" and the cursor moved to its end.
                        if (Integer.parseInt(s.toString()) > 65535) {
                            mEditText.setText(String.valueOf(65535));
                            mEditText.getClearEditText().setSelection(mEditText.getText().length());
                        }
                    }
                }
                // Any type other than 5 ties confirm to non-empty text. An emptied field disables
                // it, and one character enables it.
                if (dialogType != DIALOG_TYPE_RENAME_START_LENGTH_ZERO) {
                    confirmButton.setEnabled(s.length() == 0 ? false : true);
                }
                if (mTextChangerListener != null) {
                    mTextChangerListener.OnTextChanger(CommonWithPicEditTextDialog.this, s.toString());
                }
            }
        });
        // The keyboard's action key behaves like the confirm button only when confirm is enabled.
        // Otherwise it just hides the keyboard, if a context is set.
        mEditText.setEditorActionListener(new TPCommonEditText.EditorActionListener() {
            @Override
            public void onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (confirmButton.isEnabled()) {
                    confirm();
                } else {
                    if (context != null) {
                        TPScreenUtil.hideSoftInput(context, mEditText);
                    }
                }
            }
        });

        // The flag is read from BUNDLE_KEY_SET_INTERCEPT_RULES in createView and defaults to false
        // when absent.
        if (interceptRules) {
            mEditText.setPasswordInterceptRules();
        }

        // Makes the text view under the field size its height to its content, whatever hint the
        // branches above chose.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mEditText.getUnderHintTv().getLayoutParams();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Only the zero case is handled: with no drawable id, the image view is hidden. Subclasses may
     * override this to act on a non-zero id.
     */
    protected void initImageView(int content){
        int defPic = content;
        // 当图片资源为空的时候，设置Image View为GONE
        if (defPic == 0){
            mImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is the single click listener for all three buttons, so the view id picks the
     * action. Cancel hides the keyboard, when a context is set, before dismissing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_with_elements_forgot_password_btn) {
            handleForgotPwdClick();
        } else if (v.getId() == R.id.dialog_with_elements_cancel_btn) {
            if (context != null) {
                TPScreenUtil.hideSoftInput(context, mEditText);
            }
            dismiss();
        } else if (v.getId() == R.id.dialog_with_elements_confirm_btn) {
            confirm();
        } else {
            TPLog.d(TAG, "uncaught onclick event from View : " + v.getId());
        }
    }

    @Override
    public void onDestroyView(){
        // The confirm listener is dropped and the keyboard forced closed before the view is torn
        // down. requireActivity throws if the fragment is no longer attached.
        confirmListener = null;
        TPScreenUtil.forceCloseSoftKeyboard(requireActivity());
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first, and the caller's callback runs after it.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Width and height are layout parameter values in pixels, or the usual LayoutParams constants.
     * requestLayout makes the new size take effect.
     */
    protected void resizeImageView(int width, int height){
        ViewGroup.LayoutParams imageLayoutParam = mImageView.getLayoutParams();
        imageLayoutParam.width = width;
        imageLayoutParam.height = height;
        mImageView.requestLayout();
    }

    public CommonWithPicEditTextDialog setContext(Context context) {
        // context must be non-null, because getApplicationContext is called on it right away.
        this.context = context.getApplicationContext();
        return this;
    }

    /**
     * Each setter stores one callback and returns this, so calls can be chained after newInstance
     * and before the dialog is shown.
     */
    public CommonWithPicEditTextDialog setOnClickListener(ConfirmOnClickListener listener){
        confirmListener = listener;
        return this;
    }

    public CommonWithPicEditTextDialog setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public CommonWithPicEditTextDialog setOnForgotPwdClickListener(OnForgotPwdClickListener listener) {
        mForgotPwdListener = listener;
        return this;
    }

    public CommonWithPicEditTextDialog setOnValidatorListener(OnValidatorListener l) {
        mValidatorListener = l;
        return this;
    }

    public CommonWithPicEditTextDialog setOnTextChangerListener(OnTextChangerListener l) {
        mTextChangerListener = l;
        return this;
    }

    /**
     * Focus moves to the button so the field is no longer the focused view, and then the keyboard
     * is hidden. A failed last check shows its error instead of notifying. Confirming never
     * dismisses the dialog, so the listener must call dismiss itself.
     */
    private void confirm() {
        confirmButton.setFocusable(true);
        confirmButton.requestFocusFromTouch();
        if (context != null) {
            TPScreenUtil.hideSoftInput(context, mEditText);
        }
        if (sanityCheckResult != null && sanityCheckResult.errorCode < 0) {
            mEditText.setErrorView(sanityCheckResult.errorMsg, R.color.white);
        } else if (confirmListener != null) {
            confirmListener.onConfirmButtonClickListener(CommonWithPicEditTextDialog.this);
        }
    }

    /**
     * With no listener set, tapping forgot-password does nothing.
     */
    private void handleForgotPwdClick() {
        if (mForgotPwdListener != null) {
            mForgotPwdListener.OnForgotPwdClick(this);
        }
    }

    /**
     * Receives the dialog, so the handler can read getEditText() and dismiss it.
     */
    public interface ConfirmOnClickListener{
        void onConfirmButtonClickListener(CommonWithPicEditTextDialog dialog);
    }

    /**
     * Used by every type except preset and password. A returned errorCode below zero makes confirm
     * show errorMsg instead of notifying.
     */
    public interface OnValidatorListener {
        TPEditTextValidator.SanityCheckResult OnValidator(CommonWithPicEditTextDialog dialog, TPCommonEditText view, String text);
    }

    /**
     * Called after every edit, once the port clamp and the confirm-button update have already run,
     * with the current text.
     */
    public interface OnTextChangerListener{
        void OnTextChanger(CommonWithPicEditTextDialog dialog, String text);
    }

    public interface OnForgotPwdClickListener {
        void OnForgotPwdClick(CommonWithPicEditTextDialog dialog);
    }

    /**
     * Called from onDismiss after the base dismissal, each time the dialog is dismissed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
