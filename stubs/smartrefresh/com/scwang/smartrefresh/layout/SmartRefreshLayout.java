// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull-down refresh and pull-up load-more around one content view.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * One spinner offset is moved by dragging, by release and by the finish calls through a small
 * machine of RefreshState values, and the header and footer are told of each change. Unlike the
 * library, which also implements the nested scrolling parent and child interfaces, this class
 * reacts only to touch events it intercepts itself and to scroll changes of the view tree.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int ANIMATION_MS = 250;
    /** With no refresh listener a started refresh closes by itself after this time. */
    private static final int NO_LISTENER_CLOSE_MS = 1000;

    private static DefaultRefreshHeaderCreater sHeaderCreater;
    private static DefaultRefreshFooterCreater sFooterCreater;

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private RefreshState mState = RefreshState.None;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /** Offset of content, header and footer: positive while the header shows, negative while the footer shows. */
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;
    private Runnable mPendingAutoRefresh;
    private Runnable mPendingClose;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingHeader;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // attrs go only to the superclass here, and none of the library's srl layout attributes
        // are read. Switches such as enabling refresh or load-more keep their field defaults
        // unless they are set from code.
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        setClipChildren(true);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        sFooterCreater = creater;
    }

    // ---------------------------------------------------------------- children

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A content view added from code (not through inflation) becomes the content.
        if (mContent == null && !(child instanceof RefreshInternal)) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null && sHeaderCreater != null) {
            setRefreshHeader(sHeaderCreater.createRefreshHeader(getContext(), this));
        }
        if (mFooter == null && sFooterCreater != null) {
            setRefreshFooter(sFooterCreater.createRefreshFooter(getContext(), this));
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null && mHeader.getView() != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        if (header != null && header.getView() != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            header.getView().setTranslationY(mSpinner);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null && mFooter.getView() != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        if (footer != null && footer.getView() != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            footer.getView().setTranslationY(mSpinner);
        }
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---------------------------------------------------------------- measure and layout

    private boolean isEdge(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    /** The content view comes first; further non-header, non-footer children are laid over it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentW = 0;
        int contentH = 0;
        int hPad = getPaddingLeft() + getPaddingRight();
        int vPad = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdge(child) && child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentW = Math.max(contentW, child.getMeasuredWidth());
                contentH = Math.max(contentH, child.getMeasuredHeight());
            }
        }
        int width = resolveSize(Math.max(contentW + hPad, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentH + vPad, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdge(child) && child.getVisibility() != GONE) {
                LayoutParams lp = child.getLayoutParams();
                int cw = lp.width >= 0 ? lp.width : width - hPad;
                int ch = lp.height >= 0 ? lp.height : height - vPad;
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(cw, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(Math.max(ch, 0), MeasureSpec.EXACTLY));
            }
        }
        measureEdge(mHeader, width - hPad);
        measureEdge(mFooter, width - hPad);
    }

    private void measureEdge(RefreshInternal edge, int width) {
        if (edge == null || edge.getView() == null) {
            return;
        }
        View v = edge.getView();
        LayoutParams lp = v.getLayoutParams();
        int hSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        v.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY), hSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top + Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdge(child) && child.getVisibility() != GONE) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            contentBottom = top + mContent.getMeasuredHeight();
        }
        if (mHeader != null && mHeader.getView() != null) {
            View v = mHeader.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (mFooter != null && mFooter.getView() != null) {
            View v = mFooter.getView();
            v.layout(left, contentBottom, left + v.getMeasuredWidth(), contentBottom + v.getMeasuredHeight());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    private int headerHeight() {
        return mHeader == null || mHeader.getView() == null ? 0 : mHeader.getView().getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooter == null || mFooter.getView() == null ? 0 : mFooter.getView().getMeasuredHeight();
    }

    // ---------------------------------------------------------------- touch

    private boolean canPullDown() {
        return mEnableRefresh && mState == RefreshState.None && mHeader != null
                && !contentCanScroll(-1);
    }

    private boolean canPullUp() {
        return mEnableLoadMore && mLoadMoreListener != null && mState == RefreshState.None && mFooter != null
                && !contentCanScroll(1);
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isEdge(child) && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view, or a visible descendant of it, can still scroll in the direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // Scrolling by finger may bring the content to its end; a fling goes on after the finger lifts.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            checkAutoLoadMore();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            checkAutoLoadMore();
            postDelayed(this::checkAutoLoadMore, 500);
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        return mDragging;
    }

    private void startDragIfNeeded(float y) {
        float dy = y - mDownY;
        if (dy > mTouchSlop && canPullDown()) {
            mDragging = true;
            mDraggingHeader = true;
            mDownY = y;
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDragging = true;
            mDraggingHeader = false;
            mDownY = y;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfNeeded(ev.getY());
                }
                if (mDragging) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragTo(ev.getY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return mDragging;
        }
    }

    private void dragTo(float dy) {
        // Half of the finger's travel, at most three heights of the header or footer.
        if (mDraggingHeader) {
            int h = headerHeight();
            // The offset grows linearly up to the cap here. The library instead damps the pull
            // more and more the further it goes past the header height, toward a limit set by its
            // header max drag rate.
            int spinner = (int) Math.max(0, Math.min(dy / 2, h * 3f));
            moveSpinner(spinner);
            setState(h > 0 && spinner >= h ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int h = footerHeight();
            int spinner = (int) Math.min(0, Math.max(dy / 2, -h * 3f));
            moveSpinner(spinner);
            setState(h > 0 && -spinner >= h ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefresh();
                break;
            case ReleaseToLoad:
                startLoadMore();
                break;
            default:
                animateSpinner(0, () -> setState(RefreshState.None));
                setState(RefreshState.None);
                break;
        }
    }

    private void checkAutoLoadMore() {
        // Reaching the end of scrollable content starts a load-more without pulling.
        if (mEnableAutoLoadMore && mEnableLoadMore && mLoadMoreListener != null && mFooter != null
                && mState == RefreshState.None && !mDragging
                && contentCanScroll(-1) && !contentCanScroll(1)) {
            startLoadMore();
        }
    }

    // ---------------------------------------------------------------- states

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mHeader != null) {
            mHeader.onStateChanged(this, old, state);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    private void animateSpinner(int target, Runnable onEnd) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.removeAllListeners();
            mSpinnerAnimator.cancel();
            mSpinnerAnimator = null;
        }
        if (mSpinner == target) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moveSpinner(target);
                if (onEnd != null) {
                    onEnd.run();
                }
            }
        });
        mSpinnerAnimator = animator;
        animator.start();
    }

    private void cancelPendingClose() {
        if (mPendingClose != null) {
            removeCallbacks(mPendingClose);
            mPendingClose = null;
        }
    }

    private void startRefresh() {
        cancelPendingClose();
        animateSpinner(headerHeight(), null);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(this::finishRefresh, NO_LISTENER_CLOSE_MS);
        }
    }

    private void startLoadMore() {
        cancelPendingClose();
        animateSpinner(-footerHeight(), null);
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            postDelayed(this::finishLoadMore, NO_LISTENER_CLOSE_MS);
        }
    }

    private void close(RefreshInternal edge, RefreshState finishState) {
        int delay = edge != null ? edge.onFinish(this, true) : 0;
        setState(finishState);
        cancelPendingClose();
        Runnable close = new Runnable() {
            @Override
            public void run() {
                if (mPendingClose == this) {
                    mPendingClose = null;
                }
                animateSpinner(0, () -> {
                    if (mState == finishState) {
                        setState(RefreshState.None);
                    }
                });
            }
        };
        mPendingClose = close;
        postDelayed(close, Math.max(delay, 0));
    }

    // ---------------------------------------------------------------- public API

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadMoreListener = listener == null ? null : listener::onLoadmore;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return setEnableLoadmore(enabled);
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadmore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener. */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay; false while a refresh or a load-more is running. */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        if (mPendingAutoRefresh != null) {
            removeCallbacks(mPendingAutoRefresh);
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                if (mPendingAutoRefresh != this) {
                    return;
                }
                mPendingAutoRefresh = null;
                if (mState != RefreshState.Refreshing && mState != RefreshState.Loading) {
                    startRefresh();
                }
            }
        };
        mPendingAutoRefresh = start;
        postDelayed(start, Math.max(delayed, 0));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            close(mHeader, RefreshState.RefreshFinish);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading) {
            close(mFooter, RefreshState.LoadFinish);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadmore();
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }
}
