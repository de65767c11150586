/*
 * Manages editable FlexibleLine views in a full-size FrameLayout added to the parent, with one
 * active line in currentLine. Each line is built from a LineCrossingDetectRegionInfo, styled with
 * shared colors and anchor bitmaps, and laid out on a container of lineContainerWidth by
 * lineContainerWidth times heightWidthRatio. Lines report selection through onSelected, which
 * makes them active, and length notices through isLineShortest, which are passed on to
 * lineListener. initLineList clears the lines at once and rebuilds them from the given list on the
 * next pre-draw, after measurement.
 */
package com.jaltatia.smbcloudsdk.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean

class FlexibleLineManager(parentContainer: ViewGroup) : FlexibleLine.OnLineSelectListener {

    private val lineContainer: ViewGroup
    /**
     * Insertion order; the last entry becomes active after a delete or a rebuild.
     */
    private val lineList: ArrayList<FlexibleLine>
    private var isEditable: Boolean
    var heightWidthRatio: Float
    var lineContainerWidth: Int
    private var dotLineColor: Int
    private var dotLineShadowColor: Int
    /**
     * Nullable, but init fills both from drawables and setLineViewColorAndBitmap keeps the old
     * bitmap when given null.
     */
    private var normalAnchor: Bitmap?
    private var disabledAnchor: Bitmap?
    var isVisible: Boolean
        get() = lineContainer.visibility == View.VISIBLE
        set(isVisible) {
            lineContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    var lineListener: FlexibleLineManagerListener? = null
    var currentLine: FlexibleLine? = null
        private set

    fun interface FlexibleLineManagerListener {
        fun isLineShortest(isLineShortest: Boolean)
    }

    init {
        lineContainer = FrameLayout(parentContainer.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        parentContainer.addView(lineContainer)
        lineList = ArrayList()
        isEditable = true
        heightWidthRatio = 1f
        lineContainerWidth = lineContainer.resources.displayMetrics.widthPixels
        dotLineColor = ContextCompat.getColor(parentContainer.context,R.color.white)
        dotLineShadowColor = ContextCompat.getColor(parentContainer.context,R.color.black)
        normalAnchor = BitmapFactory.decodeResource(parentContainer.context.resources, R.drawable.passenger_flow_belt_editable_anchor_icon)
        disabledAnchor = BitmapFactory.decodeResource(parentContainer.context.resources, R.drawable.passenger_flow_belt_uneditable_anchor_icon)
    }

    private val lineContainerHeight: Int
        get() = (lineContainerWidth * heightWidthRatio).toInt()

    private fun updateCurrentLine(flexibleLine: FlexibleLine) {
        // Only a different previous line is deactivated, so reselecting the active line just sets
        // it active again.
        if (currentLine != flexibleLine) {
            currentLine?.setActive(false)
        }
        flexibleLine.setActive(true)
        currentLine = flexibleLine
    }

    fun addDefaultLine(peopleEnhanceEnabled: Boolean) {
        // The id is the lowest 1-based number no live line holds. With lines "1" and "2", deleting
        // "1" and adding a default line yields "1" again. The y values depend on the current line
        // count.
        val info = SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo(
            (1..lineList.size + 1).first { n -> lineList.none { it.convertToLineInfo().id == n.toString() } }.toString(),
            FlexibleLine.getDefaultX1(),
            FlexibleLine.getDefaultYOfLine(lineList.size),
            FlexibleLine.getDefaultX2(),
            FlexibleLine.getDefaultYOfLine(lineList.size),
            FlexibleLine.getLCDDefaultSensitivity(),
            2,
            "",
            "",
            "",
            peopleEnhanceEnabled,
            false
        )
        // The id search over 1..size+1 always finds a free number, since size lines hold at most
        // size ids; the first default line uses getDefaultYOfLine(0).
        addNewLine(info)
    }

    fun addNewLine(lcdRegionInfo: SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo) {
        // This local shadows the property, which is set only by updateCurrentLine at the end.
        val currentLine =
            FlexibleLine(lineContainer.context).apply {
                setOnLineSelectListener(this@FlexibleLineManager)
                setEditable(this@FlexibleLineManager.isEditable)
            }
        lineList.add(currentLine)
        lineContainer.addView(currentLine)
        currentLine.setDotLineColor(dotLineColor, false)
        currentLine.setDotLineShadowColor(dotLineShadowColor, false)
        currentLine.setAnchorResources(normalAnchor, disabledAnchor, true)
        currentLine.setLineInfoFromDevice(
            lcdRegionInfo,
            lineContainerWidth,
            lineContainerHeight
        )
        // Every added line becomes active, so while initLineList rebuilds, each line is activated
        // in turn and the last one stays active.
        updateCurrentLine(currentLine)
    }

    override fun isLineShortest(isLineShortest: Boolean) {
        // The notice is forwarded only when a listener is set; otherwise it is dropped.
        if (lineListener != null) {
            lineListener!!.isLineShortest(isLineShortest)
        }
    }

    fun bringToFont() {
        lineContainer.bringToFront()
    }

    /**
     * 删除当前的拌线视图
     */
    fun deleteCurrentLine() {
        if (currentLine != null) {
            deleteLine(currentLine!!)
        }
    }

    fun deleteLine(flexibleLine: FlexibleLine) {
        lineContainer.removeView(flexibleLine)
        if (lineList.contains(flexibleLine)) {
            lineList.remove(flexibleLine)
        }
        if (lineList.isNotEmpty()) updateCurrentLine(lineList.last()) else currentLine = null
    }

    fun getCurrentArrowDirection(): Int {
        // Falls back to 2 when no line is active.
        return currentLine?.arrowDirection ?: 2
    }

    @Throws(CloneNotSupportedException::class)
    fun getLineInfoList(): ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo> {
        val lineInfoList = ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>()
        for (flexibleLine in lineList) {
            lineInfoList.add(flexibleLine.convertToLineInfo())
        }
        return lineInfoList
    }

    fun getLineViewList(): ArrayList<FlexibleLine> {
        // Returns the live internal list, not a copy.
        return lineList
    }

    fun initLineList(
        lcdRegionInfoList: ArrayList<SMBCloudSDKSmartDetectionBean.LineCrossingDetectRegionInfo>,
        heightWidthRatioDefault: Boolean
    ) {
        val viewTreeObserver = lineContainer.viewTreeObserver
        val onGlobalLayoutListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first means the lines are built once, on the first
                // pre-draw after the call.
                lineContainer.viewTreeObserver.removeOnPreDrawListener(this)

                if (heightWidthRatioDefault) {
                    // A measured 1080 by 810 container gives ratio 0.75 and width 1080, so lines
                    // are placed on a 1080 by 810 area.
                    heightWidthRatio =
                        lineContainer.measuredHeight.toFloat() / lineContainer.measuredWidth
                    lineContainerWidth = lineContainer.measuredWidth
                }

                for (regionInfo in lcdRegionInfoList) {
                    addNewLine(regionInfo)
                }
                if (lineList.isNotEmpty()) updateCurrentLine(
                    lineList.last()
                )

                return true
            }
        }
        // removeAllLines does not reset currentLine, so it is cleared here to leave no stale
        // active line before the rebuild.
        currentLine = null
        removeAllLines()
        viewTreeObserver.addOnPreDrawListener(onGlobalLayoutListener)
    }

    override fun onSelected(flexibleLine: FlexibleLine) {
        updateCurrentLine(flexibleLine)
    }

    fun removeAllLines() {
        // Holds the lock on lineList while emptying it, detaching each view from the container as
        // it goes.
        synchronized(lineList) {
            val iterator = lineList.iterator()
            while (iterator.hasNext()) {
                val flexibleView = iterator.next()
                lineContainer.removeView(flexibleView)
                iterator.remove()
            }
        }
    }

    fun setCurrentArrowDirection(arrowDirection: Int) {
        // Does nothing when no line is active.
        if (currentLine != null)
            currentLine!!.arrowDirection = arrowDirection
    }

    fun setEditable(editable: Boolean) {
        isEditable = editable
        for (flexibleLine in lineList) {
            flexibleLine.setEditable(isEditable)
        }
    }

    fun setLineViewColorAndBitmap(
        dotLineColor: Int,
        dotLineShadowColor: Int,
        normalAnchor: Bitmap?,
        disabledAnchor: Bitmap?
    ) {
        this.dotLineColor = dotLineColor
        this.dotLineShadowColor = dotLineShadowColor
        // Null bitmaps keep the stored ones, so existing and later lines keep their current
        // anchors.
        if (normalAnchor != null) {
            this.normalAnchor = normalAnchor
        }
        if (disabledAnchor != null) {
            this.disabledAnchor = disabledAnchor
        }
        for (flexibleLine in lineList) {
            flexibleLine.setDotLineColor(dotLineColor, false)
            flexibleLine.setDotLineShadowColor(dotLineShadowColor, false)
            flexibleLine.setAnchorResources(this.normalAnchor, this.disabledAnchor, true)
        }
    }

}
