/*
 * Draws a zoom picker: a row of dots with a big dot for each value passed to init and nine small
 * dots between neighbours, end labels for the lowest and highest zoom, and a round thumb over the
 * checked dot. init builds scaleList and contentWidth, onMeasure sizes the view from them, and
 * onDraw places the dots and stores their x positions in positionList, which the touch code reads,
 * so no drag can start before the first draw. A down on the thumb or on a big dot starts a drag,
 * each move maps x to a zoom value, and ResponseOnTouch is told of changes and of the release.
 */
package com.jaltatia.smbcloudsdk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.util.dp2px
import java.util.Locale
import kotlin.math.abs

class MultipleZoomSeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }
    private val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        setTextSize(11f.dp2px(context))
        color = Color.WHITE
        isFakeBoldText = true
    }
    private val strokePaint = Paint().apply {
        isAntiAlias = true

    }
    private var centerY = 0f  //y of the dot row
    private var showCheckedValue = true
    private var minScale = 1f
    private var maxScale = 3f
    private val positionList = arrayListOf<Float>() //x coordinates of all points
    private val scaleList = arrayListOf<Float>()  //scaling value of every point
    private val bigScaleList = arrayListOf<Float>() //scaling values of the big points
    /**
     * Value shown on the thumb; during a drag it can lie between two dots' values, while
     * checkedIndex names a dot.
     */
    private var checkedScale = 1f
    private var viewWidth = 0
    private var contentWidth = 0
    private var viewHeight = 0
    private var checkedIndex = 0
    private var touching = false
    var responseOnTouch: ResponseOnTouch? = null
    /**
     * downX is stored on down and lastX on each move; their distance tells jitter from a drag, and
     * both reset to 0 on up.
     */
    private var downX = 0
    private var lastX = 0

    /**
     * onTouchShow gets the value when a drag starts, on each move that changes it and on release;
     * onTouchFinish comes once, on release.
     */
    interface ResponseOnTouch {
        fun onTouchShow(zoomScale: Float)
        fun onTouchFinish(zoomScale: Float)
    }

    private fun measureTextWidth(text: String, paint: Paint?): Int {
        if (paint == null || TextUtils.isEmpty(text)) return 0
        val rect = Rect()
        paint.getTextBounds(text, 0, text.length, rect)
        return rect.width()
    }


    /**
     * Adds the diameter plus dotGap of every dot before index to startX, every tenth dot being
     * big, which gives that dot's left edge as onDraw lays it out. For index 3: startX + (2 *
     * bigDot + dotGap) + 2 * (2 * smallDot + dotGap).
     */
    private fun advanceX(index: Int, startX: Float): Float {
        var startNextX = startX
        for (i in 0..(bigScaleList.size - 1) * 10) {
            if (i == index) break
            val nextStep = ((if (i % 10 == 0) bigDot else smallDot) * 2) + dotGap
            startNextX += nextStep
        }
        return startNextX
    }

    private fun setValueVisible(visible: Boolean) {
        showCheckedValue = visible
        invalidate()
    }


    /**
     * Only big dots, every tenth entry, are hit here: the first within touchRange of the point in
     * x and y that isn't already checked becomes checked with its exact value.
     */
    private fun findTouchedPoint(x: Float, y: Float): Boolean {
        bigScaleList.forEachIndexed { index, _ ->
            val  newIndex = index * 10
            val touchX = positionList[newIndex]
            val isTouchX = (x >= touchX - touchRange) && (x <= touchX + touchRange)
            val isTouchY = (y >= centerY - touchRange) && (y <= centerY + touchRange)
            if (isTouchX && isTouchY && checkedIndex != newIndex) {
                checkedIndex = newIndex
                checkedScale = scaleList[newIndex]
                return true
            }
        }
        return false
    }

    private fun updateTouchPosition(x: Int, y: Int): Boolean {
        if (!touching) return false
        // A finger that moved at most smallDot since the down and still sits within touchRange of
        // the checked dot changes nothing and needs no redraw.
        val isTrembling = abs((downX - lastX)) <= smallDot //is trembling event
        val isNear =
            abs(positionList[checkedIndex] - x) <= touchRange //default checked index, do not need re draw
        if (isTrembling && isNear) return false
        //findNearByPosition
        val startTouchX = paddingLeft + touchRange
        val endTouchX = viewWidth - paddingRight - touchRange
        val padding = paddingLeft
        when {
            x in padding.toFloat()..startTouchX -> {
                checkedIndex = 0
                checkedScale = minScale
                invalidate()
                return true
            }
            x in startTouchX..endTouchX -> {
                run {
                    positionList.forEachIndexed { index, position ->
                        val foundTask = x <= position
                        if (foundTask) {
                            checkedIndex = index
                            if (index < 1) {
                                checkedScale = minScale
                                invalidate()
                                return true
                            }
                            // With dots at x 100 (1.0) and 110 (1.1) and the finger at 106: 1.1 -
                            // (110 - 106) / (110 - 100) * 0.1 = 1.06.
                            checkedScale = (scaleList[checkedIndex] - (position - x) / (position - positionList[checkedIndex - 1]) * (scaleList[checkedIndex] - scaleList[checkedIndex - 1]))
                            invalidate()
                            return true
                        }
                    }
                }
            }
            x > endTouchX && x <= viewWidth - paddingRight -> {
                run {
                    val maxIndex = (bigScaleList.size - 1) * 10
                    checkedIndex = maxIndex
                    checkedScale = maxScale
                    invalidate()
                    return true
                }
            }
            else -> {
                return false
            }
        }
        return false
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }
        // A disabled view returns false above and gets no events; otherwise the parent is told not
        // to intercept, so a scrolling container can't take over a drag.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reads the checked dot's value, which can differ from the interpolated checkedScale shown on
     * the thumb.
     */
    fun getCheckedZoomScale(): Float = scaleList[checkedIndex]

    /**
     * checkedScale takes zoomScale as given; checkedIndex goes to the first dot whose value is at
     * least zoomScale while zoomScale stays below the next dot's value, else to the last dot. With
     * 1.0, 1.1, 1.2: 1.05 gives index 1, and 1.0 gives index 0.
     */
    fun setCheckedZoomScale(zoomScale: Float) {
        checkedScale = zoomScale
        val maxIndex = scaleList.size - 1
        if (maxIndex > 0) {
            for (index in 0 until maxIndex) {
                val f = scaleList[index]
                if (f >= zoomScale && zoomScale < scaleList[index + 1]) {
                    if (checkedIndex != index) {
                        checkedIndex = index
                        invalidate()
                    }
                    return
                }
            }
        }
        checkedIndex = maxIndex
        invalidate()
    }

    fun init(zoomBigScaleList: List<Float>) {
        // ArrayList equality compares elements, so passing the same values again keeps the current
        // lists and selection.
        if (bigScaleList == zoomBigScaleList) return
        bigScaleList.clear()
        bigScaleList.addAll(zoomBigScaleList)
        scaleList.clear()
        val zoomBigSize = bigScaleList.size
        // The list must not be empty, since index 0 is read here.
        minScale = bigScaleList[0]
        maxScale = bigScaleList[zoomBigSize - 1]
        var totalWidth = measureTextWidth(String.format("%dx", minScale.toInt()), textPaint).toFloat()
        val maxSize = zoomBigSize - 1
        // Each pair of neighbouring values gives the lower one plus nine steps of a tenth of their
        // gap, so n values make (n - 1) * 10 + 1 entries with the final add. For 1, 2, 5: 1.0, 1.1
        // … 1.9, then 2.0, 2.3 … 4.7, then 5.0, 21 in all.
        for (index in 0 until maxSize) {
            val fromScale = bigScaleList[index]
            val toScale = bigScaleList[index + 1]
            // The step is not rounded, so the small dots stay between the two big values. Each
            // value is rounded to one decimal; Locale.US makes "%.1f" write a dot that toFloat can
            // parse.
            val perSmallScale = (toScale - fromScale) * 0.1f
            scaleList.add(fromScale)
            totalWidth += (bigDot * 2 + dotGap)
            for (smallIndex in 1..9) {
                val newScale = String.format(Locale.US, "%.1f", (fromScale + perSmallScale * smallIndex)).toFloat()
                scaleList.add(newScale)
                totalWidth += (smallDot * 2 + dotGap)
            }
        }
        totalWidth += (bigDot) * 2 + dotGap
        totalWidth += (measureTextWidth(String.format("%dx", maxScale.toInt()), textPaint) + dotGap)
        contentWidth = totalWidth.toInt()
        scaleList.add(String.format(Locale.US, "%.1f", maxScale).toFloat())
        requestLayout()
    }

    fun isDataEmpty(): Boolean = bigScaleList.isEmpty()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (bigScaleList.isEmpty()) return
        canvas?.run {
            val top = paddingTop
            positionList.clear()
            centerY = top + touchRange.toFloat()
            val startX = paddingLeft.toFloat()
            var currentDrawX = startX
            // Each end label is drawn only while the thumb is off that end's dot; text baselines
            // sit 1.5 * bigDot below the row.
            if (checkedIndex > 0) {
                val drawText = String.format("%dx", minScale.toInt())
                drawText(drawText, currentDrawX, centerY + bigDot * 1.5f, textPaint)
            }
            val startTextWidth = measureTextWidth(String.format("%dx", minScale.toInt()), textPaint).toFloat()
            currentDrawX += startTextWidth + dotGap
            // Dots whose centres lie within touchRange of the checked dot's left edge, widened by
            // their own radius, are not drawn, leaving a gap where the thumb goes.
            val circleStartX = advanceX(checkedIndex, currentDrawX)
            val touchStartX = circleStartX - touchRange
            val touchEndX = circleStartX + touchRange
            var centerX = 0f
            bigScaleList.forEachIndexed { index, _ ->
                for (innerIndex in 0..9) {
                    val realIndex = index * 10 + innerIndex
                    // Stops after the last big dot, so the row holds as many dots as scaleList has
                    // entries.
                    if (realIndex > (bigScaleList.size - 1) * 10) break
                    if (innerIndex == 0) {
                        currentDrawX += bigDot
                        if ((currentDrawX < touchStartX - bigDot) || (currentDrawX > touchEndX + bigDot)) {
                            drawCircle(currentDrawX, centerY, bigDot, fillPaint)
                        }
                    } else {
                        currentDrawX += smallDot
                        if ((currentDrawX < touchStartX - smallDot) || (currentDrawX > touchEndX + smallDot)) {
                            drawCircle(currentDrawX, centerY, smallDot, fillPaint)
                        }
                    }
                    if (realIndex == checkedIndex) {
                        centerX = currentDrawX
                    }
                    positionList.add(currentDrawX)
                    val nextOffset = ((if (innerIndex == 0) bigDot else smallDot) + dotGap)
                    currentDrawX += nextOffset
                }
            }
            if (checkedIndex < scaleList.size - 1) {
                val drawText = String.format("%dx", maxScale.toInt())
                drawText(drawText, currentDrawX, centerY + bigDot * 1.5f, textPaint)
            }
            strokePaint.color = ContextCompat.getColor(context, R.color.dark_gray_40)
            strokePaint.style = Paint.Style.FILL
            drawCircle(centerX, centerY, touchRange.toFloat(), strokePaint)
            strokePaint.color = ContextCompat.getColor(context, R.color.white_40)
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = 0.5f.dp2px()
            drawCircle(centerX, centerY, touchRange.toFloat(), strokePaint)
            // While idle the thumb shows its value to one decimal, centred; during a drag it shows
            // only a big dot.
            if (showCheckedValue) {
                val showText = String.format("%.1fx", checkedScale)
                val measureWidth = measureTextWidth(showText, textPaint)
                val text = String.format("%.1fx", checkedScale)
                drawText(text, centerX - measureWidth / 2, centerY + bigDot * 1.5f, textPaint)
            } else {
                drawCircle(centerX, centerY, bigDot, fillPaint)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The parent's specs are ignored: width is content plus horizontal padding, and height is
        // one thumb, 2 * touchRange, plus vertical padding.
        viewWidth = contentWidth + paddingLeft + paddingRight
        viewHeight = (paddingTop + paddingBottom + touchRange * 2).toInt()
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        val x = event?.x?.toInt() ?: 0
        val y = event?.y?.toInt() ?: 0
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                // Before the first draw a down is consumed without starting a drag.
                if (positionList.isEmpty()) return true
                val isTouchX = x >= positionList[checkedIndex] - touchRange && x <= positionList[checkedIndex] + touchRange
                val isTouchY = y >= centerY - touchRange && y <= centerY + touchRange
                if (isTouchX && isTouchY) {
                    touching = true
                    setValueVisible(false)
                    checkedScale = scaleList[checkedIndex]
                    responseOnTouch?.onTouchShow(checkedScale)
                    return true
                }
                // A down near another big dot jumps there and starts a drag from its value.
                if (findTouchedPoint(event.x, event.y)) {
                    touching = true
                    setValueVisible(false)
                    responseOnTouch?.onTouchShow(scaleList[checkedIndex])
                    return true
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = x
                if (updateTouchPosition(x, y)) {
                    responseOnTouch?.onTouchShow(checkedScale)
                }
                true
            }
            // Release shows the value again and reports checkedScale to both callbacks, even when
            // no drag was started.
            MotionEvent.ACTION_UP -> {
                setValueVisible(true)
                responseOnTouch?.onTouchShow(checkedScale)
                responseOnTouch?.onTouchFinish(checkedScale)
                touching = false
                lastX = 0
                downX = 0
                true
            }
            else -> true
        }
    }
}
