/*
 * Null-tolerant static helpers that forward to standard View, ImageView, TextView, ProgressBar and
 * Animator calls, mostly skipping null targets so callers can pass views that may be absent. Many
 * take varargs and apply one value to each non-null view in argument order, and an empty argument
 * list does nothing. Alongside these sit a text-width measurement, a shared pull-to-refresh setup
 * that installs TPRefreshHeader and TPRefreshFooter, and OnOnlyClickListener, which drops clicks
 * that come too soon after the previous one. The class keeps no state of its own; only
 * OnOnlyClickListener instances keep timing state.
 */
package com.jaltatia.smbcloudbizcommon;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jaltatia.smbcloudbizcommon.base.TPRefreshFooter;
import com.jaltatia.smbcloudbizcommon.base.TPRefreshHeader;

public class TPViewUtils {

    /**
     * 计算文本宽度
     */
    public static int calculateTextWidth(String text, Paint paint) {
        if (null == paint || TextUtils.isEmpty(text)) {
            return 0;
        } else {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect.width();
        }
    }

    /**
     * 公共动画-----------------------------------------------------------------
     */

    /**
     * cancel animators
     */
    public static void cancelAnimator(Animator... animators) {
        for (Animator animator : animators) {
            if (null != animator && animator.isRunning()) {
                animator.cancel();
            }
        }
    }

    /**
     * clear animation
     */
    public static void clearAnimation(View... views) {
        for (View view : views) {
            if (null != view) {
                view.clearAnimation();
            }
        }
    }

    /**
     * start animator
     */
    public static void startAnimator(Animator... animators) {
        for (Animator animator : animators) {
            if (null != animator) {
                animator.start();
            }
        }
    }


    /**
     * Common--------------------------------------------------------------------
     */

    /**
     * View alpha
     */
    public static void setAlpha(float alpha, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setAlpha(alpha);
            }
        }
    }

    /**
     * View animation
     */
    public static void setAnimation(View view, Animation animation) {
        if (null != view) {
            view.setAnimation(animation);
        }
    }

    /**
     * View background
     */
    public static void setBackground(View view, Drawable drawable) {
        if (null != view) {
            view.setBackground(drawable);
        }
    }

    /**
     * View background color
     */
    public static void setBackgroundColor(View view, @ColorInt int color) {
        if (null != view) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * View background resource
     */
    public static void setBackgroundResource(View view, @DrawableRes int resID) {
        if (null != view) {
            view.setBackgroundResource(resID);
        }
    }

    /**
     * View clickable
     */
    public static void setClickable(boolean clickable, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setClickable(clickable);
            }
        }
    }

    /**
     * View elevation
     */
    public static void setElevation(int elevation, View... views) {
        // The elevation argument is an int, and every view in the call gets the same converted
        // value.
        for (View view : views) {
            if (null != view) {
                // 传入值单位为 dp，转换为 px 后设置
                float elMap = TPUtils.dp2px(elevation);
                ViewCompat.setElevation(view, elMap);
            }
        }
    }

    /**
     * View translationZ
     */
    public static void setTranslationZ(View view, float translationZ) {
        // Unlike setElevation, the value is passed through unconverted, so the caller supplies
        // pixels.
        if (null != view) {
            // ViewCompat.setTranslationZ 会内部区分系统 API < 21，否则不执行操作；API>=21，使用 setTranslationZ；
            ViewCompat.setTranslationZ(view, translationZ);
        }
    }

    /**
     * 包括自身也失效
     */
    public static void setEnabled(boolean enabled, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setEnabled(enabled);
            }
        }
    }

    /**
     * set foreground, api 23 supported.
     */
    public static void setForeground(Drawable drawable, View... views) {
        // View.setForeground exists only from API 23 (M), so on older devices the call returns
        // without touching any view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        for (View view : views) {
            if (null != view) {
                view.setForeground(drawable);
            }
        }
    }

    /**
     * ImageView image
     */
    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        if (null != imageView) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * ImageView image
     */
    public static void setImageSource(ImageView imageView, int resId) {
        if (null != imageView) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * ImageView image
     */
    public static void setImageURI(ImageView imageView, Uri uri) {
        if (null != imageView) {
            imageView.setImageURI(uri);
        }
    }

    /**
     * View onclick
     */
    public static void setOnClickListenerTo(View.OnClickListener clickListener, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * View focus change listener
     */
    public static void setOnFousChangeListenerTo(View.OnFocusChangeListener listener, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setOnFocusChangeListener(listener);
            }
        }
    }

    /**
     * View onclick
     */
    public static void setOnOnlyClickListenerTo(OnOnlyClickListener clickListener, View... views) {
        // A single listener instance passed here is shared by all the views, and so is its
        // lastClickTime: a click on one view suppresses clicks on the others for the next
        // interval.
        for (View view : views) {
            if (null != view) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    /**
     * View OnTouchListener
     */
    public static void setOnTouchListener(View.OnTouchListener touchListener, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setOnTouchListener(touchListener);
            }
        }
    }

    /**
     * View selected
     */
    public static void setSelected(boolean selected, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setSelected(selected);
            }
        }
    }

    /**
     *
     * @param refreshLayout  刷新布局控件
     */
    public static void setRefreshLayoutStyle(Context context, RefreshLayout refreshLayout) {
        // Applies one shared pull-to-refresh setup: content ignores touches while refreshing or
        // loading, load-more may start even when the content does not fill the layout but never
        // starts automatically, and a new TPRefreshHeader and TPRefreshFooter are built from
        // context on every call.
        refreshLayout.setHeaderHeight(60);
        refreshLayout.setFooterHeight(60);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setEnableScrollContentWhenLoaded(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setRefreshHeader(new TPRefreshHeader(context));
        refreshLayout.setRefreshFooter(new TPRefreshFooter(context));
    }
    /**
     * View scale type
     */
    public static void setScaleType(ImageView imageView, ImageView.ScaleType type) {
        if (null != imageView) {
            imageView.setScaleType(type);
        }
    }

    /**
     * View visibility
     */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (null != view) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * View start animation by animation resource id
     */
    public static void startAnimation(Context context, View view, int resId) {
        // Loads a fresh Animation from resId on each call, so each view gets its own instance; the
        // varargs overload below instead gives every view the same Animation object, sharing its
        // timing.
        if (null != view) {
            view.startAnimation(AnimationUtils.loadAnimation(context, resId));
        }
    }

    /**
     * View start animation by animation
     */
    public static void startAnimation(Animation animation, View... views) {
        for (View view : views) {
            if (null != view) {
                view.startAnimation(animation);
            }
        }
    }

    /**
     * progress bar
     */
    public static void updateProgress(ProgressBar progressBar, int progress) {
        // The animated setProgress(int, boolean) exists from API 24 (N); older devices jump
        // straight to the new value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }

    /**
     * TextView------------------------------------------------------------------
     */

    /**
     * TextView String
     */
    public static void setText(TextView textView, String text) {
        if (null != textView) {
            textView.setText(text);
        }
    }

    /**
     * TextView StringRes
     */
    public static void setText(TextView textView, @StringRes int resId) {
        if (null != textView) {
            textView.setText(resId);
        }
    }

    /**
     * TextView Color
     */
    public static void setTextColor(TextView textView, @ColorInt int color) {
        if (null != textView) {
            textView.setTextColor(color);
        }
    }

    /**
     * TextView ColorStateList
     */
    public static void setTextColor(TextView textView, ColorStateList colors) {
        if (null != textView) {
            textView.setTextColor(colors);
        }
    }

    /**
     * 连续点击的事件，会过滤
     */
    public static abstract class OnOnlyClickListener implements View.OnClickListener {

        private long minClickInterval = 1000;
        /**
         * Starts at 0, so the first click is always accepted, because the current time minus 0 is
         * far above 1000.
         */
        private long lastClickTime;

        /**
         * 处理点击事件，1000毫秒内重复点击的事件过滤掉不执行回调
         */
        private boolean isRepeatClick() {
            long curClickTime = System.currentTimeMillis();
            boolean repeat = curClickTime - lastClickTime < minClickInterval;
            lastClickTime = curClickTime;
            return repeat;
        }

        @Override
        public void onClick(View v) {
            if (!isRepeatClick()) {
                onOnlyClick(v);
            }
        }

        public abstract void onOnlyClick(View v);
    }
}
