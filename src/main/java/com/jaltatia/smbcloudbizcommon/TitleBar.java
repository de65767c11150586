/*
 * A RelativeLayout title bar that inflates a layout into itself while being constructed, colours
 * itself, and forces a fixed height unless given an exact one. Chainable update methods look up
 * child slots by id (left, center, right, second right) and pass them to applyImageButton,
 * applyTextView or applyTextViewWithClick, which show a slot when given an image or text and set
 * it to GONE otherwise. Getters and small setters expose the same children directly. Every access
 * goes through findViewById on each call; no child view is cached.
 */
package com.jaltatia.smbcloudbizcommon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class TitleBar extends RelativeLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. getInflateID is called before any subclass constructor
     * body runs, so an override must not depend on subclass instance fields; the background colour
     * set here can later be replaced through updateBackground or updateBackgroundResource.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(getInflateID(), this, true);
        updateBackground(getResources().getColor(R.color.tpfoundation_title_bar_background));
    }

    /**
     * A resource id above 0 shows the view, sets the image and the listener; 0 or less sets it to
     * GONE and leaves the previous image and listener in place.
     */
    private void applyImageButton(ImageView imageView, @DrawableRes int imageResId, OnClickListener onclick) {
        if (imageResId > 0) {
            TPViewUtils.setVisibility(VISIBLE, imageView);
            TPViewUtils.setImageSource(imageView, imageResId);
            TPViewUtils.setOnClickListenerTo(onclick, imageView);
        } else {
            TPViewUtils.setVisibility(GONE, imageView);
        }
    }

    /**
     * Null or empty text hides the view; otherwise it is shown with the text. A colour of 0 means
     * keep the current colour, so fully transparent 0x00000000 cannot be applied through this
     * path. Any click listener is left unchanged.
     */
    private void applyTextView(TextView textView, String text, @ColorInt int textColor) {
        if (TextUtils.isEmpty(text)) {
            TPViewUtils.setVisibility(GONE, textView);
        } else {
            TPViewUtils.setVisibility(VISIBLE, textView);
            TPViewUtils.setText(textView, text);
            if (textColor != 0) {
                TPViewUtils.setTextColor(textView, textColor);
            }
        }
    }

    /**
     * Same rules as applyTextView, but the listener is set too, and only when the text is
     * non-empty; hiding the view keeps whatever listener it had.
     */
    private void applyTextViewWithClick(TextView textView, String text, @ColorInt int textColor, OnClickListener onclick) {
        if (TextUtils.isEmpty(text)) {
            TPViewUtils.setVisibility(GONE, textView);
        } else {
            TPViewUtils.setOnClickListenerTo(onclick, textView);
            TPViewUtils.setVisibility(VISIBLE, textView);
            TPViewUtils.setText(textView, text);
            if (textColor != 0) {
                TPViewUtils.setTextColor(textView, textColor);
            }
        }
    }

    /**
     * An overriding layout must contain the ids looked up below, since several methods dereference
     * or cast the results without a null check.
     */
    protected int getInflateID() {
        return R.layout.foundation_view_title_bar;
    }

    public ImageView getLeftIv() {
        return findViewById(R.id.title_bar_left_back_iv);
    }

    public TextView getLeftTv() {
        return findViewById(R.id.title_bar_left_tv);
    }

    public View getRightImage() {
        return findViewById(R.id.title_bar_right_iv);
    }

    public View getRightText() {
        return findViewById(R.id.title_bar_right_tv);
    }

    public View getSecondRightImage() {
        return findViewById(R.id.title_bar_second_right_iv);
    }

    /**
     * A layout_height of wrap_content arrives as AT_MOST, and an unbounded parent passes
     * UNSPECIFIED; both are replaced by exactly tpfoundation_title_bar_height pixels, while a
     * fixed height arrives as EXACTLY and is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度模式不是 EXACTLY 时，固定为标题栏默认高度
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getContext().getResources().getDimensionPixelOffset(R.dimen.tpfoundation_title_bar_height), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLeftImageClickable(boolean isClickable) {
        View leftView = findViewById(R.id.title_bar_left_back_iv);
        leftView.setClickable(isClickable);
    }

    //设置左侧 TextView 是否可点击
    public void setLeftTextClickable(boolean isClickable) {
        View leftTv = findViewById(R.id.title_bar_left_tv);
        leftTv.setClickable(isClickable);
    }

    public void setRightTextClickable(boolean isClickable) {
        View rightTv = findViewById(R.id.title_bar_right_tv);
        rightTv.setClickable(isClickable);
    }

    public void setRightTextEnable(boolean enabled) {
        View rightTv = findViewById(R.id.title_bar_right_tv);
        rightTv.setEnabled(enabled);
    }

    /**
     * Drives the second right image slot with the same show-or-hide rules as the other image
     * slots.
     */
    public TitleBar updateAdditionalRightImage(@DrawableRes int imageResId, OnClickListener onclick) {
        applyImageButton((ImageView) findViewById(R.id.title_bar_second_right_iv), imageResId, onclick);
        return this;
    }

    public TitleBar updateBackground(@ColorInt int color) {
        setBackgroundColor(color);
        return this;
    }

    public TitleBar updateBackgroundResource(@DrawableRes int resId) {
        setBackgroundResource(resId);
        return this;
    }

    public TitleBar updateCenterImage(@DrawableRes int imageResId, OnClickListener onclick) {
        applyImageButton((ImageView) findViewById(R.id.title_bar_center_iv), imageResId, onclick);
        return this;
    }

    /**
     * Changes visibility only; the image and listener are left as they were.
     */
    public TitleBar updateCenterImageVisible(boolean isShow) {
        ImageView centerImageView = findViewById(R.id.title_bar_center_iv);
        centerImageView.setVisibility(isShow?VISIBLE:GONE);
        return this;
    }

    public TitleBar updateCenterSubText(String text) {
        return updateCenterSubText(text, 0);
    }


    public TitleBar updateCenterSubText(String text, @ColorInt int textColor) {
        applyTextView((TextView) findViewById(R.id.title_bar_center_sub_tv), text, textColor);
        return this;
    }

    public TitleBar updateCenterText(String text) {
        return updateCenterText(text, 0, null);
    }

    public TitleBar updateCenterText(String text, @ColorInt int textColor) {
        return updateCenterText(text, textColor, null);
    }

    /**
     * This overload and the shorter ones above all end in the four-argument version with isBold
     * true, so they always make the center text bold.
     */
    public TitleBar updateCenterText(String text, @ColorInt int textColor, OnClickListener onclick) {
        return updateCenterText(text, true, textColor, onclick);
    }

    public TitleBar updateCenterText(String text, OnClickListener onclick) {
        return updateCenterText(text, 0, onclick);
    }

    public TitleBar updateCenterText(String text, boolean isBold, @ColorInt int textColor, OnClickListener onclick) {
        TextView tv = findViewById(R.id.title_bar_center_tv);
        // The bold flag goes on the paint even when empty text then hides the view.
        tv.getPaint().setFakeBoldText(isBold);
        applyTextViewWithClick(tv, text, textColor, onclick);
        return this;
    }

    /**
     * start and end are drawable resource ids placed as the left and right compound drawables at
     * their intrinsic size; 0 clears that side, and top and bottom are always cleared.
     */
    public TitleBar updateCenterTextDecorations(int start, int end) {
        TextView tv = findViewById(R.id.title_bar_center_tv);
        tv.setCompoundDrawablesWithIntrinsicBounds(start, 0, end, 0);
        return this;
    }

    /**
     * visibility is a View constant such as VISIBLE, INVISIBLE or GONE.
     */
    public TitleBar updateDividerVisibility(int visibility) {
        TPViewUtils.setVisibility(visibility, findViewById(R.id.title_bar_divider_iv));
        return this;
    }

    public TitleBar updateLeftImage(@DrawableRes int imageResId, OnClickListener onclick) {
        applyImageButton((ImageView) findViewById(R.id.title_bar_left_back_iv), imageResId, onclick);
        return this;
    }

    //更新默认左侧图片
    public TitleBar updateLeftImage(OnClickListener onclick) {
        // Resource ids are positive, so either back selector makes applyImageButton show the view:
        // the dark one when TPScreenUtil.isLandscape returns true, the light one otherwise.
        int imageResId = TPScreenUtil.isLandscape(getContext()) ? R.drawable.tpfoundation_selector_back_dark : R.drawable.tpfoundation_selector_back_light;
        applyImageButton((ImageView) findViewById(R.id.title_bar_left_back_iv), imageResId, onclick);
        return this;
    }

    public TitleBar updateLeftText(String text) {
        return updateLeftText(text, 0);
    }

    public TitleBar updateLeftText(String text, @ColorInt int color) {
        applyTextView((TextView) findViewById(R.id.title_bar_left_tv), text, color);
        return this;
    }

    public TitleBar updateLeftText(String text, @ColorInt int color, OnClickListener onClickListener) {
        applyTextViewWithClick((TextView) findViewById(R.id.title_bar_left_tv), text, color, onClickListener);
        return this;
    }

    /**
     * Colour 0 keeps the current text colour, as in the other overloads without a colour argument.
     */
    public TitleBar updateLeftText(String text, OnClickListener onClickListener) {
        applyTextViewWithClick((TextView) findViewById(R.id.title_bar_left_tv), text, 0, onClickListener);
        return this;
    }

    //右侧图片
    public TitleBar updateRightImage(@DrawableRes int imageResId, OnClickListener onclick) {
        applyImageButton((ImageView) findViewById(R.id.title_bar_right_iv), imageResId, onclick);
        return this;
    }

    /**
     * Takes a View visibility constant; the red dot is set on its own, apart from the right image
     * slot.
     */
    public TitleBar updateRightRedDot(int dotVisibility) {
        ImageView redDotIv = findViewById(R.id.title_bar_red_dot_iv);
        redDotIv.setVisibility(dotVisibility);
        return this;
    }

    public TitleBar updateRightText(String text) {
        return updateRightText(text, 0);
    }


    public TitleBar updateRightText(String text, @ColorInt int textColor) {
        applyTextView((TextView) findViewById(R.id.title_bar_right_tv), text, textColor);
        return this;
    }

    public TitleBar updateRightText(String text, @ColorInt int textColor, OnClickListener onclick) {
        applyTextViewWithClick((TextView) findViewById(R.id.title_bar_right_tv), text, textColor, onclick);
        return this;
    }

    public TitleBar updateRightText(String text, OnClickListener onclick) {
        applyTextViewWithClick((TextView) findViewById(R.id.title_bar_right_tv), text, 0, onclick);
        return this;
    }

    /**
     * The size is read in dp through COMPLEX_UNIT_DIP, so unlike sp it does not follow the user's
     * font scale; unlike most update methods it returns nothing.
     */
    public void updateRightTextSize(int textSize) {
        TextView rightTextView = findViewById(R.id.title_bar_right_tv);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    /**
     * Text, colour and listener go through applyTextViewWithClick first; the rounded background
     * and 8 dp right margin are applied afterwards even when empty text has hidden the view. The
     * cast needs the right text view's params to be RelativeLayout.LayoutParams, and
     * setLayoutParams is called again so the changed margin takes effect in the next layout pass.
     */
    public TitleBar updateRightTextWithBg(String text, int color, OnClickListener onclick) {
        TextView rightTV = findViewById(R.id.title_bar_right_tv);
        applyTextViewWithClick(rightTV, text, color, onclick);
        rightTV.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tpfoundation_selector_background_radius_6_theme_color_button));
        RelativeLayout.LayoutParams params = (LayoutParams) rightTV.getLayoutParams();
        params.rightMargin = TPUtils.dp2px(8, getContext());
        rightTV.setLayoutParams(params);
        return this;
    }
}
