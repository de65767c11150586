/*
 * A horizontally sliding row. The first child fills the width, and any later children sit in a
 * line to its right, so scrolling left by the second child's width reveals it. A drag that passes
 * the system touch slop is taken from the children and moves the scroll, clamped between 0 and
 * that width. On lift the row settles open or closed through a Scroller that computeScroll
 * advances frame by frame. One listener, such as SlideHelper, hears about a change only when the
 * open flag actually flips.
 */
package com.elrivel.debug.ota.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row that slides left to show a menu. The first child is the content (full width), the second
 * the menu laid out to its right; opening scrolls the row by the menu's width.
 */
public class SlideLayout extends ViewGroup {

    /**
     * Told when the row has been opened or closed.
     */
    public interface OnStateChangeListener {
        void onStateChanged(SlideLayout layout, boolean open);
    }

    /**
     * Runs the settle animation; its positions are applied in computeScroll, not here.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private OnStateChangeListener listener;
    /**
     * Updated as soon as setOpen is called, before any animation has finished.
     */
    private boolean open;
    /**
     * X of the last ACTION_DOWN; the total travel from here is compared against touchSlop.
     */
    private float downX;
    /**
     * X of the previous touch event; each move scrolls by the difference from it.
     */
    private float lastX;
    private boolean dragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Opens or closes the row, scrolling smoothly when animate is true.
     */
    public void setOpen(boolean open, boolean animate) {
        // Stopping the running animation first makes a new settle start from where the row is now.
        // Example: menu 200 px, scrollX 120, open true gives a +80 px scroll over 250 ms.
        int target = open ? menuWidth() : 0;
        scroller.forceFinished(true);
        if (animate) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 250);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
        // The listener fires only on a real change; calling setOpen(false, ...) on a closed row
        // just scrolls back to 0 silently.
        if (this.open != open) {
            this.open = open;
            if (listener != null) listener.onStateChanged(this, open);
        }
    }

    public void close() {
        setOpen(false, true);
    }

    private int menuWidth() {
        // With no second child the width is 0, so drags and setOpen(true, ...) all stay at scroll
        // 0.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content gets exactly the row width; the other children may wrap their content
            // but never grow wider than the row.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidth, getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The row is as tall as its tallest child, kept within what the parent allows.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child spans the row's full height; left accumulates, so the menu starts at the
            // content's right edge, off screen until scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger has moved more than the slop sideways, this view takes the
                // gesture and tells its ancestors (for example a scrolling list) not to intercept,
                // so later events come to onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // False until a drag starts, so taps and short moves still reach the children.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true keeps the rest of the
                // gesture coming here.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the scroll. Example: scrollX 50, lastX 300, x 280
                // gives 70, then clamped to 0..menuWidth. After an intercept, lastX still holds
                // the down position, so the first move scrolls by the whole travel, slop included.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel settles the same way as a lift, so the row is never left half open.
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu opens, otherwise the row closes.
                setOpen(getScrollX() > menuWidth() / 2, true);
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // Returns false once the animation is over, which ends the redraw loop; while it runs,
        // each frame moves to the current x and asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
