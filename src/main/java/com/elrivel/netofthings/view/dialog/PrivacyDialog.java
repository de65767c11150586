/*
 * Shows the privacy-consent dialog: a scrollable text with one clickable span, plus agree and exit
 * buttons. The buttons report true or false to an OnItemListener<Boolean> and then dismiss.
 * onCreateContent inflates the binding, wires the buttons and styles the span through
 * setPrivacyClick. On show, it caps the scroll area at half the screen height and makes the dialog
 * non-cancelable, so one of the two buttons must be used. setPresenter must be called before
 * either button is tapped, as the handlers call it without a null check.
 */
package com.elrivel.netofthings.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.elrivel.netofthings.R;
import com.elrivel.netofthings.databinding.PrivacyDialogBinding;
import com.elrivel.netofthings.presenter.OnItemListener;

import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

public class PrivacyDialog extends QMUIDialogBuilder<PrivacyDialog> {
    Context context;
    private PrivacyDialogBinding binding;
    private OnItemListener<Boolean> presenter;

    public PrivacyDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.privacy_dialog, rootView, false);
        binding.btnAgree.setOnClickListener(view -> {
            presenter.onItemClick(true);
            dialog.dismiss();
        });
        binding.btnExit.setOnClickListener(view -> {
            presenter.onItemClick(false);
            dialog.dismiss();
        });
        setPrivacyClick();
        mDialog.setOnShowListener(dialogInterface -> {
            // The scroll area takes the smaller of half the screen height and the text height. On
            // a 2000 px screen, a 1400 px text is capped to 1000 and scrolls, while a 600 px text
            // keeps 600.
            int maxHeight = (int) (QMUIDisplayHelper.getScreenHeight(getBaseContext()) * 0.5);
            int contentViewHeight = binding.tvText.getHeight();
            binding.scrollContent.getLayoutParams().height = Math.min(maxHeight, contentViewHeight);
            binding.scrollContent.requestLayout();
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        });
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The minimum width is 90% of the screen width; 1080 px gives 972.
        int screenWidth = (int) (dm.widthPixels * 0.9); // 屏幕宽度的 90%
        mRootView.setMinWidth(screenWidth);
        return binding.getRoot();
    }


    private void setPrivacyClick() {
        // The text is trimmed first, so the search offset and the SpannableString refer to the
        // same string; the shown text is replaced by this trimmed copy.
        String appName = binding.tvText.getText().toString().trim();
        // setSpan needs a non-negative start, so the layout text must contain this six-character
        // marker. The three spans below cover exactly those six characters.
        int start = appName.indexOf("\u300a\u9690\u79c1\u653f\u7b56\u300b");
        SpannableString spannable = new SpannableString(appName);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Uri uri = Uri.parse("https://www.vendor.example/#/private");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Opens the parsed address with an ACTION_VIEW intent through the context saved by
                // the constructor.
                context.startActivity(intent);
            }
        };
        spannable.setSpan(clickableSpan, start, start + 6, SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + 6, SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#0747FD")), start, start + 6, SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvText.setText(spannable);
        // LinkMovementMethod routes taps to the ClickableSpan; without it, the span is styled but
        // does not respond to taps.
        binding.tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setPresenter(OnItemListener<Boolean> presenter) {
        this.presenter = presenter;
    }
}
