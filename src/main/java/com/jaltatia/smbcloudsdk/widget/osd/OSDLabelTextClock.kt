/*
 * Makes a TextClock that the user can drag inside its parent. On touch down it tells its listener
 * so the manager can raise and select it, then it records its bounds and the raw touch point. Each
 * move shifts those bounds by the finger's raw delta, clamps them inside the parent and lays the
 * view out there. On release it tells the listener. After every handled event the bounds are
 * written as FrameLayout margins and size, so later layout passes keep the dragged position.
 */
package com.jaltatia.smbcloudsdk.widget.osd

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextClock

import androidx.core.content.ContextCompat

import com.jaltatia.smbcloudsdk.R

/**
 * 支持自定义OSD，可拖动编辑的 TextClock
 */
class OSDLabelTextClock @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextClock(context, attrs, defStyleAttr) {

    /**
     * Raw screen coordinates of the previous touch event, used to compute the movement for each
     * event.
     */
    private var mLastX: Int = 0
    private var mLastY: Int = 0

    /**
     * These are the bounds where the view was last placed; move fills them and updateLayoutParams
     * copies them into the layout params.
     */
    private var mLastLeft: Int = 0
    private var mLastTop: Int = 0
    private var mLastRight: Int = 0
    private var mLastBottom: Int = 0

    /**
     * 是否是可以编辑的活跃状态
     */
    private var mIsActive: Boolean = false

    private var osdColor: Int = ContextCompat.getColor(context, R.color.white)

    /**
     * 获取当前OSD颜色
     * @return 当前OSD颜色
     */
    fun getOsdColor(): Int {
        return osdColor
    }

    /**
     * While false, onTouchEvent returns false, so touches are not consumed and the clock cannot be
     * dragged.
     */
    private var mCanBeEdit: Boolean = true

    private var mListener: LabelTextClockEditListener? = null

    private var activeBgId: Int = R.drawable.shape_osd_label_editting_background
    private var inActiveBgId: Int = R.drawable.shape_osd_label_normal_background

    /**
     * The clock starts on one line with end ellipsis, white text and the inactive background.
     */
    init {
        // 强制设置为单行显示
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER

        setTextColor(osdColor)

        updateFocusableStatus(false)
    }

    fun updateFocusableStatus(isFocused: Boolean) {
        mIsActive = isFocused
        updateBackground()
    }

    fun updateBackground(activeBgId: Int, inActiveBgId: Int) {
        this.activeBgId = activeBgId
        this.inActiveBgId = inActiveBgId
        updateBackground()
    }

    fun updateBackground() {
        // When the resource id for the current state is 0, the background becomes transparent.
        if ((mIsActive && activeBgId != 0) || (!mIsActive && inActiveBgId != 0)) {
            val resId = if (mIsActive) activeBgId else inActiveBgId
            setBackgroundResource(resId)
        } else {
            setBackgroundResource(R.color.transparent)
        }
    }

    fun setOsdColor(value: Int) {
        osdColor = value
        setTextColor(value)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mCanBeEdit) {
            return false
        }
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Only an inactive clock asks the listener to raise and select it, so pressing the
                // current label again skips the reordering.
                if (!mIsActive) {
                    mListener?.setFocusedTextClock(this)
                }
                mLastLeft = this.left
                mLastRight = this.right
                mLastTop = this.top
                mLastBottom = this.bottom
                // Raw coordinates are used because the view moves under the finger, so coordinates
                // relative to the view would shift.
                mLastX = event.rawX.toInt()
                mLastY = event.rawY.toInt()
                updateFocusableStatus(true)

            }

            MotionEvent.ACTION_MOVE -> actionMove(this, event)

            MotionEvent.ACTION_UP -> {
                // Release lets the listener save every label position.
                mListener?.onLoseFocusedTextClock(this)
            }

            else -> {}
        }
        // This runs after every handled event, turning the last bounds into margins so a later
        // layout does not snap the view back.
        updateLayoutParams()
        return true
    }

    private fun actionMove(v: View, event: MotionEvent) {
        // For example, a previous rawX of 300 and a current rawX of 310 give dx = 10.
        val dx = event.rawX.toInt() - mLastX
        val dy = event.rawY.toInt() - mLastY
        move(v, dx, dy)
        mLastX = event.rawX.toInt()
        mLastY = event.rawY.toInt()
    }

    fun setCanBeEdit(canBeEdit: Boolean) {
        mCanBeEdit = canBeEdit
        // Turning editing off also clears the active background.
        if (!mCanBeEdit) {
            updateFocusableStatus(false)
        }
    }

    // 将view的layoutParam 更新到控件上，以便view可以随着操作移动位置
    fun updateLayoutParams() {
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.leftMargin = mLastLeft
        layoutParams.topMargin = mLastTop
        // Width and height are fixed to the current bounds.
        layoutParams.width = mLastRight - mLastLeft
        layoutParams.height = mLastBottom - mLastTop
        this@OSDLabelTextClock.layoutParams = layoutParams
    }

    private fun move(v: View, dx: Int, dy: Int) {
        // Each edge is clamped while the size is kept. For example, with a parent 1000 wide, a
        // view 200 wide, left = 750 and dx = 100, right becomes 1050, which is clamped to 1000, so
        // left becomes 800.
        mLastLeft = v.left + dx
        mLastTop = v.top + dy
        mLastRight = v.right + dx
        mLastBottom = v.bottom + dy

        //不允许移动出父控件
        if (mLastLeft < 0) {
            mLastLeft = 0
            mLastRight = mLastLeft + v.width
        }

        //子控件右边移动出left父控件时自动返回父控件最右边
        if (mLastRight > (parent as ViewGroup).width) {
            mLastRight = (parent as ViewGroup).width
            mLastLeft = mLastRight - v.width
        }
        if (mLastTop < 0) {
            mLastTop = 0
            mLastBottom = mLastTop + v.height
        }
        if (mLastBottom > (parent as ViewGroup).height) {
            mLastBottom = (parent as ViewGroup).height
            mLastTop = mLastBottom - v.height
        }

        //不允许移动出父控件
        v.layout(
            mLastLeft,
            mLastTop,
            mLastRight,
            mLastBottom
        )
    }

    fun setLabelEditListener(listener: LabelTextClockEditListener) {
        mListener = listener
    }

    /**
     * setFocusedTextClock is called on touch down while the clock is inactive, and
     * onLoseFocusedTextClock on every touch up.
     */
    interface LabelTextClockEditListener {

        fun setFocusedTextClock(osdLabelTextClock: OSDLabelTextClock)

        fun onLoseFocusedTextClock(osdLabelTextClock: OSDLabelTextClock)

    }
}
