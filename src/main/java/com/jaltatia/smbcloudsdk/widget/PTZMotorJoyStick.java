/*
 * A joystick widget that inflates its own pad layout, sizes it from dp attributes, and turns
 * touches into a PTZDirection sent to an IPTZMotorManager. Touches reach it by two paths: the
 * handle listener compares raw screen coordinates with the cached handle center and ignores moves
 * inside the touch slop, while the pad listener compares view-local coordinates with the center
 * computed in onLayout. Both paths push the handle to a fixed radius, pick the dominant axis, and
 * when the manager's onActionMove returns true show only the matching direction highlight. Any
 * other action returns the handle, resets the pad and calls onActionCancel. setPtzMotorManager
 * registers a forever observer whose response code swaps the direction images;
 * onDetachedFromWindow removes it.
 */
package com.jaltatia.smbcloudsdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.jaltatia.smbcloudsdk.R;
import com.jaltatia.smbcloudsdk.bean.IPTZMotorManager;
import com.jaltatia.smbcloudsdk.bean.PTZDirection;

import kotlin.Pair;

/**
 * @ClassName PTZMotorJoyStick
 * @Description PTZ方向盘
 **/
public class PTZMotorJoyStick extends FrameLayout {

    /**
     * Alpha of the pad while idle; a press on the pad raises it to 1 and resetJoyStick puts this
     * value back.
     */
    private float mAlpha;
    private FrameLayout mTouchPad;
    private ConstraintLayout mJoyStick;
    private AppCompatImageView mUpBg;
    private AppCompatImageView mDownBg;
    private AppCompatImageView mLeftBg;
    private AppCompatImageView mRightBg;
    private AppCompatImageView mHandleBg;

    /**
     * Pad size in pixels, after initData converts the dp values.
     */
    private int mJoyStickWidth;
    private int mJoyStickHeight;

    /**
     * Last pad touch position, in this view's own coordinates.
     */
    private int mCurrentX;
    private int mCurrentY;

    /**
     * Center of this view, set in onLayout; pad touch deltas are measured from it.
     */
    private int mCenterX;
    private int mCenterY;

    /**
     * Handle center in screen coordinates, so it can be compared with getRawX/getRawY; re-read
     * after init and after each visibility change.
     */
    private float mHandleCenterX;
    private float mHandleCenterY;

    /**
     * Set in onLayout; handle moves no farther than this on both axes are consumed without moving
     * the handle.
     */
    private int mTouchSlop;

    /**
     * Receives down, move and cancel events; may be null, and every call on it is guarded.
     */
    private IPTZMotorManager ptzMotorManager;

    /**
     * Sizes are in dp and converted to pixels in initData.
     */
    private static final int DEFAULT_JOYSTICK_WIDTH = 160;
    private static final int DEFAULT_JOYSTICK_HEIGHT = 160;
    private static final float DEFAULT_ALPHA = 1.0f;
    /**
     * Radius in dp that the handle is pushed to on every move, however far the finger goes.
     */
    private static final float DEFAULT_HANDLE_TRANSITION_HEIGHT = 44f;
    private static final int HANDLE_CANCEL_DURATION = 150;

    public PTZMotorJoyStick(@NonNull Context context) {
        super(context);
        initData(context, null);
        initJoyStickViewElement();
    }

    public PTZMotorJoyStick(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(context, attrs);
        initJoyStickViewElement();
    }

    public PTZMotorJoyStick(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context, attrs);
        initJoyStickViewElement();
    }

    /**
     * Both branches yield dp numbers, which are then scaled by display density; for example 160 dp
     * at density 2.0 gives 320 px.
     */
    private void initData(@NonNull Context context, AttributeSet attrs) {
        if (attrs == null) {
            mAlpha = DEFAULT_ALPHA;
            mJoyStickWidth = DEFAULT_JOYSTICK_WIDTH;
            mJoyStickHeight = DEFAULT_JOYSTICK_HEIGHT;
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PTZMotorJoyStick);
            mAlpha = typedArray.getFloat(R.styleable.PTZMotorJoyStick_joyStickAlpha, DEFAULT_ALPHA);
            // Sizes are read with getInt, so the attributes are taken as plain numbers and treated
            // as dp below.
            mJoyStickWidth = typedArray.getInt(R.styleable.PTZMotorJoyStick_joystickWidth, DEFAULT_JOYSTICK_WIDTH);
            mJoyStickHeight = typedArray.getInt(R.styleable.PTZMotorJoyStick_joystickHeight, DEFAULT_JOYSTICK_HEIGHT);
            typedArray.recycle();
        }
        mJoyStickWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mJoyStickWidth, context.getResources().getDisplayMetrics());
        mJoyStickHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mJoyStickHeight, context.getResources().getDisplayMetrics());
        setClickable(true);
    }

    /**
     * Inflating with this view as root and attachToRoot true returns the root, so mTouchPad is
     * this view itself; the context must be an Activity for the cast to hold.
     */
    private void initJoyStickViewElement() {
        removeAllViews();
        mTouchPad = (FrameLayout) ((Activity) getContext()).getLayoutInflater().inflate(R.layout.smbcloudsdk_view_joystick, this, true);
        mJoyStick = mTouchPad.findViewById(R.id.joystick_pad);
        mUpBg = mTouchPad.findViewById(R.id.joystick_up_press);
        mDownBg = mTouchPad.findViewById(R.id.joystick_down_press);
        mLeftBg = mTouchPad.findViewById(R.id.joystick_left_press);
        mRightBg = mTouchPad.findViewById(R.id.joystick_right_press);
        mHandleBg = mTouchPad.findViewById(R.id.joystick_handle_press);
        // Posted so the handle has been laid out before its on-screen position is read. The center is
        // in screen coordinates to match getRawX/getRawY in the handle listener.
        mHandleBg.post(() -> {
            if (mHandleBg != null) {
                int[] location = new int[2];
                mHandleBg.getLocationOnScreen(location);
                mHandleCenterX = location[0] + mHandleBg.getWidth() * 0.5f;
                mHandleCenterY = location[1] + mHandleBg.getHeight() * 0.5f;
            }
        });
        // Needs mJoyStick and the four direction images found above, so it must come after the
        // lookups.
        resetJoyStick();
        mHandleBg.setOnTouchListener((v, event) -> {
            // Stops parents such as scrolling containers from intercepting the gesture once the
            // handle is touched.
            this.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mHandleBg.setPressed(true);
                    if (ptzMotorManager != null) {
                        ptzMotorManager.onActionDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: handle center (500, 1200) and finger at raw (540, 1190) give deltaX
                    // 40, deltaY -10, which resolves to RIGHT.
                    double deltaX = (double) event.getRawX() - (double) mHandleCenterX;
                    double deltaY = (double) event.getRawY() - (double) mHandleCenterY;
                    // ACTION_DOWN has already called onActionDown, so small jitter near the center
                    // sends no direction.
                    if (Math.abs(deltaX) <= (double) mTouchSlop && Math.abs(deltaY) <= (double) mTouchSlop) {
                        return true;
                    }
                    translateByCircle(deltaX, deltaY);
                    PTZDirection direction = joyStickTouchDirectionByMode(deltaX, deltaY);
                    // Highlights change only when the manager accepts the move; otherwise the
                    // previous highlight stays.
                    if (ptzMotorManager != null && ptzMotorManager.onActionMove(direction)) {
                        resetDirectionView();
                        switch (direction) {
                            case UP:
                                setVisibility(VISIBLE, mUpBg);
                                break;
                            case DOWN:
                                setVisibility(VISIBLE, mDownBg);
                                break;
                            case LEFT:
                                setVisibility(VISIBLE, mLeftBg);
                                break;
                            case RIGHT:
                                setVisibility(VISIBLE, mRightBg);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                // Every other action, including ACTION_UP and ACTION_CANCEL, ends the gesture.
                default:
                    mHandleBg.setPressed(false);
                    // Eases the handle back to its rest position over 150 ms, while resetJoyStick
                    // dims the pad and hides the highlights at once.
                    mHandleBg.animate().translationX(0f).translationY(0f).setDuration(HANDLE_CANCEL_DURATION);
                    resetJoyStick();
                    if (ptzMotorManager != null) {
                        ptzMotorManager.onActionCancel();
                    }
                    break;
            }
            return true;
        });
        // Handles touches on the rest of the view; touches that start on the handle are consumed
        // by the handle listener.
        mTouchPad.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Full opacity and enabled while pressed; resetJoyStick restores mAlpha and
                    // the disabled state.
                    mJoyStick.setAlpha(1f);
                    mJoyStick.setEnabled(true);
                    if (ptzMotorManager != null) {
                        ptzMotorManager.onActionDown();
                    }
                    // falls through: a press is handled like a move
                case MotionEvent.ACTION_MOVE:
                    // No slop check here. Example: 320 x 320 px view, center (160, 160), touch
                    // (100, 170) give deltaX -60, deltaY 10, which resolves to LEFT.
                    mCurrentX = (int) event.getX();
                    mCurrentY = (int) event.getY();
                    double deltaX = mCurrentX - mCenterX;
                    double deltaY = mCurrentY - mCenterY;
                    translateByCircle(deltaX, deltaY);
                    PTZDirection direction = joyStickTouchDirectionByMode(deltaX, deltaY);
                    if (ptzMotorManager != null && ptzMotorManager.onActionMove(direction)) {
                        resetDirectionView();
                        switch (direction) {
                            case UP:
                                setVisibility(VISIBLE, mUpBg);
                                break;
                            case DOWN:
                                setVisibility(VISIBLE, mDownBg);
                                break;
                            case LEFT:
                                setVisibility(VISIBLE, mLeftBg);
                                break;
                            case RIGHT:
                                setVisibility(VISIBLE, mRightBg);
                                break;
                            default:
                                break;
                        }
                    }
                    mTouchPad.invalidate();
                    break;
                default:
                    if (ptzMotorManager != null) {
                        ptzMotorManager.onActionCancel();
                    }
                    resetJoyStick();
                    mHandleBg.animate().translationX(0f).translationY(0f).setDuration(HANDLE_CANCEL_DURATION);
                    mTouchPad.invalidate();
                    break;
            }
            return true;
        });
    }

    /**
     * Picks the axis with the larger magnitude; ties go to the vertical axis, and zero deltas give
     * UP. Example: deltaX 30, deltaY -30 is a tie and resolves to UP.
     */
    private PTZDirection joyStickTouchDirectionByMode(double deltaX, double deltaY) {
        if (Math.abs(deltaX) > Math.abs(deltaY)) {
            if (deltaX > 0) {
                return PTZDirection.RIGHT;
            } else {
                return PTZDirection.LEFT;
            }
        } else {
            if (deltaY > 0) {
                return PTZDirection.DOWN;
            } else {
                return PTZDirection.UP;
            }
        }
    }

    private void resetDirectionView() {
        setVisibility(GONE, mUpBg, mDownBg, mLeftBg, mRightBg);
    }

    private void resetJoyStick() {
        // New centered params in pixels on each reset, so the pad returns to its configured size.
        FrameLayout.LayoutParams joyStickLayoutParams = new FrameLayout.LayoutParams(mJoyStickWidth, mJoyStickHeight);
        joyStickLayoutParams.gravity = Gravity.CENTER;
        mJoyStick.setLayoutParams(joyStickLayoutParams);
        mJoyStick.setAlpha(mAlpha);
        mJoyStick.setEnabled(false);
        showDirectionViewBg(false);
        resetDirectionView();
    }

    private static void setImageSource(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    /**
     * Null views are skipped, so callers can pass images that the layout did not provide.
     */
    private static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * true switches all four direction images to the "_end" drawables, false restores the normal
     * ones.
     */
    private void showDirectionViewBg(boolean isActive) {
        if (isActive) {
            setImageSource(mRightBg, R.drawable.ptz_bg_active_right_end);
            setImageSource(mLeftBg, R.drawable.ptz_bg_active_left_end);
            setImageSource(mDownBg, R.drawable.ptz_bg_active_down_end);
            setImageSource(mUpBg, R.drawable.ptz_bg_active_up_end);
        } else {
            setImageSource(mRightBg, R.drawable.ptz_bg_active_right);
            setImageSource(mLeftBg, R.drawable.ptz_bg_active_left);
            setImageSource(mDownBg, R.drawable.ptz_bg_active_down);
            setImageSource(mUpBg, R.drawable.ptz_bg_active_up);
        }
    }

    /**
     * Places the handle at the fixed radius along the touch angle. Example: at density 2.0 the
     * radius is 88 px; deltaX 30, deltaY -40 give |cos| 0.6 and |sin| 0.8, so the translation is
     * (52.8, -70.4). Because cosR and sinR are absolute values, the quadrant branches restore the
     * signs. With both deltas zero, atan2 gives 0 and the handle moves 88 px to the right.
     */
    private void translateByCircle(double deltaX, double deltaY) {
        double angel = Math.atan2(deltaY, deltaX);
        float maxTranslation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HANDLE_TRANSITION_HEIGHT, getResources().getDisplayMetrics());
        float cosR = (float) Math.abs((double) maxTranslation * Math.cos(angel));
        float sinR = (float) Math.abs((double) maxTranslation * Math.sin(angel));
        if (deltaX >= 0 && deltaY <= 0) {
            mHandleBg.setTranslationX(cosR);
            mHandleBg.setTranslationY(-sinR);
        } else if (deltaX <= 0 && deltaY <= 0) {
            mHandleBg.setTranslationX(-cosR);
            mHandleBg.setTranslationY(-sinR);
        } else if (deltaX <= 0 && deltaY >= 0) {
            mHandleBg.setTranslationX(-cosR);
            mHandleBg.setTranslationY(sinR);
        } else if (deltaX >= 0 && deltaY >= 0) {
            mHandleBg.setTranslationX(cosR);
            mHandleBg.setTranslationY(sinR);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The manager reference stays set; only the observer and onClear are handled here.
        super.onDetachedFromWindow();
        if (ptzMotorManager != null) {
            ptzMotorManager.getPtzMotorMoveResponseLiveData().removeObserver(ptzMotorErrorObserver);
            ptzMotorManager.onClear();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The center is taken from the measured size, and the slop is refreshed on each layout.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        mCenterX = width / 2;
        mCenterY = height / 2;
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Posted so the handle position is read after layout, because a visibility change may have
        // moved it.
        mHandleBg.post(() -> {
            if (mHandleBg != null) {
                int[] location = new int[2];
                mHandleBg.getLocationOnScreen(location);
                mHandleCenterX = location[0] + mHandleBg.getWidth() * 0.5f;
                mHandleCenterY = location[1] + mHandleBg.getHeight() * 0.5f;
            }
        });
    }

    // 0 restores the normal direction images, -64304 switches to the "end" images
    private final Observer<Pair<PTZDirection, Integer>> ptzMotorErrorObserver = pair -> {
        // Any code other than these two leaves the current images in place.
        switch (pair.getSecond()) {
            case 0:
                showDirectionViewBg(false);
                break;
            case -64304:
                showDirectionViewBg(true);
                break;
        }
    };

    /**
     * observeForever is not tied to a lifecycle, so this method and onDetachedFromWindow are the
     * only places the observer is removed. Setting the same manager twice removes it and then adds
     * it once, and passing null only detaches.
     */
    public void setPtzMotorManager(IPTZMotorManager ptzMotorManager) {
        if (this.ptzMotorManager != null) {
            this.ptzMotorManager.getPtzMotorMoveResponseLiveData().removeObserver(ptzMotorErrorObserver);
        }
        this.ptzMotorManager = ptzMotorManager;
        if (ptzMotorManager != null) {
            ptzMotorManager.getPtzMotorMoveResponseLiveData().observeForever(ptzMotorErrorObserver);
        }
    }

}
