/*
 * Creates, shows, hides and relabels loading dialogs through static methods; each dialog is a
 * square with an animated image and a text label. The static textView holds the label of the
 * dialog whose view was most recently created or attached, so setTextRemind can change the text
 * without a reference to the dialog. An attach-state listener keeps that reference current:
 * attaching a view makes its label current, and detaching clears the field only if it still points
 * at that label.
 */
package com.elrivel.netofthings.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivel.netofthings.R;

public class LoadingDialog {

    static TextView textView;

    public static Dialog createDialog(Context context, String str) {
        // 得到加载view
        View v = LayoutInflater.from(context).inflate(R.layout.loading_view, null);
        textView = v.findViewById(R.id.tv_loading);
        textView.setText(str);
        // Captured per dialog, so the listener below can tell whether the static field still
        // points at this dialog's label.
        final TextView loadingText = textView;
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                textView = loadingText;
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Clearing only on a match means closing an older dialog does not null the label
                // of a newer one still on screen.
                if (textView == loadingText) {
                    textView = null;
                }
            }
        });
        ImageView spaceshipImage = v.findViewById(R.id.img_loading);
        // 加载动画
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loadanim);
        // 使用ImageView显示动画
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCanceledOnTouchOutside(false);
        // Back press cancels the dialog but outside taps do not; showLoadingDialog reapplies the
        // same pair before showing.
        loadingDialog.setCancelable(true);
        // The content is laid out as a square dialogSize wide and high.
        int size = (int) context.getResources().getDimension(R.dimen.dialogSize);
        loadingDialog.setContentView(v, new LinearLayout.LayoutParams(size, size));// 设置布局
        return loadingDialog;
    }

    /**
     * Does nothing when the field is null; otherwise it changes only the label the field currently
     * points at.
     */
    public static void setTextRemind(String str) {
        if (textView != null) {
            textView.setText(str);
        }
    }

    public static void showLoadingDialog(Dialog loadingDialog) {

        if (loadingDialog != null) {
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }

    }

    public static void hideLoadingDialog(Dialog loadingDialog) {

        if (loadingDialog != null) {
            // Uses cancel, not dismiss, so any cancel listener fires as on a back press; a null
            // dialog is ignored.
            loadingDialog.cancel();
        }

    }
}
