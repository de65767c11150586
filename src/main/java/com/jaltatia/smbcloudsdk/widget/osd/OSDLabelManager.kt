/*
 * Builds and manages a layer of draggable OSD labels drawn over a video preview.
 * addOSDContainerSafely puts a full-size container with a tinted mask at child index 0 into the
 * parent. On the next pre-draw it measures that container, rebuilds osdLabelViewInfoList from the
 * stored OSD info and adds one clock or text view per entry, placed by coordinates on a 0..10000
 * scale of the container size. Label touch listeners raise the touched label, mark it current and,
 * on release, write every label's position back into osdInfoBean. Label info is found by child
 * index minus one, so the child order after the mask must always match the list order.
 */
package com.jaltatia.smbcloudsdk.widget.osd

import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.iterator
import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.Resolution
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceInfoBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKVideoOSDInfo
import com.jaltatia.smbcloudsdk.manager.DeviceVideoInfoManager
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKCommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val OSD_FONT_SIZE_BASE = 16

private const val OSD_DEFAULT_RESOLUTION_WIDTH = 480

private const val OSD_FONT_SIZE_CONSTRAINT = 4

private const val OSD_FONT_SIZE_DIVIDER = 1280

// 自动适配大小
private const val TPW_OSD_FONT_SIZE_AUTO = 0

// 16号字体(配合自动适配大小使用)
private const val TPW_OSD_FONT_SIZE_16 = 1

// 32号字体(配合自动适配大小使用)
private const val TPW_OSD_FONT_SIZE_32 = 2

// 48号字体(配合自动适配大小使用)
private const val TPW_OSD_FONT_SIZE_48 = 3

// 64号字体(配合自动适配大小使用)
private const val TPW_OSD_FONT_SIZE_64 = 4

/**
 * These label type codes correspond to the literal 0 (date), 1 (week) and 2 (custom) values stored
 * in OSDLabelViewInfo.labelType.
 */
private const val LABEL_TYPE_DATE = 0

private const val LABEL_TYPE_WEEK = 1

private const val LABEL_TYPE_CUSTOM = 2

private const val TEXT_CLOCK_DATE_WITHOUT_WEEK_FORMAT = "yyyy-MM-dd HH:mm:ss"

private const val TEXT_CLOCK_DATE_WITH_WEEK_FORMAT = "yyyy-MM-dd EEEE HH:mm:ss"

private const val MARGIN_SCALING_NUM = 2

/**
 * Manager implementation to add osd label to container layout
 **/
class OSDLabelManager {

    /**
     * Holds the mask at child 0 followed by the label views; it stays null until
     * addOSDContainerSafely runs, and most methods return early while it is null.
     */
    private var osdLabelContainer: ViewGroup? = null
    /**
     * The label that shows the active background; it is set to the last label built and then
     * changed by touch.
     */
    private var currentLabelView: TextView? = null
    
    /**
     * Color and background ids are kept here so that labels built later get the same look that the
     * update methods pushed to existing labels.
     */
    private var osdColor: Int = ContextCompat.getColor(SMBCloudSDKContext.getContext(), R.color.white)
    private var activeBgId: Int = R.drawable.shape_osd_label_editting_background
    private var inActiveBgId: Int = R.drawable.shape_osd_label_normal_background
    
    /**
     * Holds one entry per label view in container order: entry i belongs to child i + 1, because
     * the mask occupies child 0.
     */
    private val osdLabelViewInfoList: ArrayList<OSDLabelViewInfo> = arrayListOf()
    /**
     * Holds the device OSD font size in stream pixels; devReqUpdateFontSizeForPreview sets it to
     * 16, 32, 48 or 64.
     */
    internal var osdFontSize: Int = 16

    /**
     * This starting size is a 16:9 guess from the screen width (0.5625 = 9/16), for example 1080
     * wide gives 607 high; onPreDraw replaces it with the measured container size.
     */
    private var containerWidth: Int = SMBCloudSDKCommonUtils.getScreenSize()[0]
    private var containerHeight: Int = (containerWidth * 0.5625f).toInt()

    /**
     * Width in pixels of the selected video stream, used as the divisor in getFontSizePxForUI; it
     * starts at 480 and falls back to 480.
     */
    internal var mainStreamWidth = 480

    /**
     * Last OSD info passed in or rebuilt from dragged positions; onPreDraw rebuilds the labels
     * from it and convert2NewOSDVideoInfo copies it.
     */
    private var osdInfoBean: SMBCloudSDKVideoOSDInfo = SMBCloudSDKVideoOSDInfo()

    private val preDrawListener: ViewTreeObserver.OnPreDrawListener =
        object: ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first so the label rebuild happens once per
                // registration instead of on every frame; addOSDContainerSafely registers it
                // again.
                osdLabelContainer?.viewTreeObserver?.removeOnPreDrawListener(this)

                // Returning true lets the current draw go ahead even when there is no container.
                osdLabelContainer ?: return true
                val originX = osdLabelContainer!!.measuredWidth
                val originY = osdLabelContainer!!.measuredHeight
                // Measured size replaces the screen-based guess, so margins and font size use the
                // real container dimensions.
                containerHeight = originY
                containerWidth = originX
                // The list is rebuilt from osdInfoBean, which may already hold positions saved
                // from earlier drags.
                initLabelViewList(osdInfoBean)
                // Only label views are removed here and the mask stays at index 0, so the new
                // labels take children 1..n in list order.
                removeAllOsdLabelViews()
                osdLabelViewInfoList.forEachIndexed { index, osdLabelViewInfo ->
                    val labelTextView = if (osdLabelViewInfo.labelType != 2) {
                        OSDLabelTextClock(osdLabelContainer!!.context).also {
                            it.setOsdColor(osdColor)
                            it.updateBackground(activeBgId, inActiveBgId)
                            // The same pattern is set for the 12- and 24-hour formats, so the
                            // shown format does not depend on the device clock setting.
                            it.format12Hour = osdLabelViewInfo.labelStr
                            it.format24Hour = osdLabelViewInfo.labelStr
                            it.labelEditListener = osdLabelTextClockListener
                        }
                    } else {
                        OSDLabelTextView(osdLabelContainer!!.context).also {
                            it.setOsdColor(osdColor)
                            it.updateBackground(activeBgId, inActiveBgId)
                            it.text = osdLabelViewInfo.labelStr
                            it.labelEditListener = osdLabelTextViewListener
                        }
                    }
                    // The size is given in raw pixels, because getFontSizePxForUI already scales
                    // it to the container.
                    labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSizePxForUI())
                    // Without font padding the view box fits the glyphs, so the margin position
                    // matches where the text starts.
                    labelTextView.includeFontPadding = false
                    initOSDLabelTextViewParams(labelTextView, osdLabelViewInfo)
                    osdLabelContainer!!.addView(labelTextView)
                    // The last label added is on top in drawing order, and it becomes the current,
                    // active label.
                    if (index == osdLabelViewInfoList.size - 1) {
                        currentLabelView = labelTextView
                        updateCurrentLabelViewFocusableStatus(true)
                    }
                }
                return true
            }

        }

    

    ///////////////////////////  API SECTION //////////////////////////////////
    /** set osd label container, replacing any existing one in the parent container
     * */
    fun addOSDContainerSafely(parentContainer: ViewGroup) {
        // Any container left from an earlier call is removed through the iterator, so the parent
        // holds only one OSD layer.
        val iterator = parentContainer.iterator()
        while (iterator.hasNext()) {
            val child = iterator.next()
            if (child is OSDContainerLayout) {
                iterator.remove()
            }
        }
        val context = parentContainer.context
        osdLabelContainer = OSDContainerLayout(context).also {
            it.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
        }
        parentContainer.addView(osdLabelContainer)

        // The mask is a full-size view tinted with R.color.black_30, drawn under every label.
        val mask = TextView(context)
        mask.setBackgroundColor(ContextCompat.getColor(parentContainer.context, R.color.black_30))

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // The mask goes in at index 0; the index arithmetic in bringLabelViewToTopLayerInContainer
        // and convertAllLabelViewPositionToOSDLabelInfoList subtracts one for it.
        osdLabelContainer?.addView(mask, 0, params)

        val observer = osdLabelContainer?.viewTreeObserver
        // The listener is removed before it is added so repeat calls do not register it twice; the
        // isAlive check is there because a ViewTreeObserver that is no longer alive throws when
        // used.
        if (observer != null && observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
            observer.addOnPreDrawListener(preDrawListener)
        }
    }

    /** build the label view info list from the osd info
     * */
    fun initLabelViewList(osdInfo: SMBCloudSDKVideoOSDInfo) {
        // The info is stored so that later pre-draw rebuilds and convert2NewOSDVideoInfo start
        // from it.
        osdInfoBean = osdInfo
        val dateOSDInfo = osdInfo.dateLabelInfo
        val weekOSDInfo = osdInfo.weekLabelInfo
        osdLabelViewInfoList.clear()
        // The week label has no entry of its own: when the date is enabled, the week flag only
        // picks the format, and when the date is disabled no clock label is made.
        if (dateOSDInfo.enabled) {
            val formatStr = if (weekOSDInfo.enabled) "yyyy-MM-dd EEEE HH:mm:ss" else "yyyy-MM-dd HH:mm:ss"
            osdLabelViewInfoList.add(OSDLabelViewInfo(0,
                formatStr, dateOSDInfo.xCoordinate, dateOSDInfo.yCoordinate))
        }
        // labelStrList is read in parallel with customLabelInfoList, and a missing string gives
        // empty text; for example, with three enabled entries and two strings, the third label is
        // "".
        osdInfo.customLabelInfoList.forEachIndexed { index, customOSDLabelInfo ->
            if (customOSDLabelInfo.enabled) {
                val textStr = if (osdInfo.labelStrList.size > index)
                    osdInfo.labelStrList[index] else ""
                osdLabelViewInfoList.add(OSDLabelViewInfo(2,
                    textStr, customOSDLabelInfo.xCoordinate, customOSDLabelInfo.yCoordinate))
            }
        }
    }

    /**
     * generate label text view layout params depending on label view info
     * */
    fun generateLabelTextViewParams(labelViewInfo: OSDLabelViewInfo): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).also {
            // Coordinates run from 0 to 10000 across the container; for example x = 5000 with a
            // width of 1080 gives a leftMargin of 540.
            it.leftMargin = (labelViewInfo.xCoordinate * 1.0 / 10000 * containerWidth).toInt()
            it.topMargin = (labelViewInfo.yCoordinate * 1.0 / 10000 * containerHeight).toInt()
        }
    }

    private fun initOSDLabelTextViewParams(labelView: TextView, labelViewInfo: OSDLabelViewInfo) {
        labelView.layoutParams = generateLabelTextViewParams(labelViewInfo)
    }

    /**
     * broadcast message to all label text to update font size for OSD
     * */
    fun updateALlOsdLabelFontSize() {
        // Label views get a size freshly computed from the current fields; the mask is skipped by
        // the type check.
        osdLabelContainer ?: return
        osdLabelContainer!!.forEach { view ->
            if (view is OSDLabelTextClock || view is OSDLabelTextView) {
                (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSizePxForUI())
            }
        }
    }

    fun updateAllOsdLabelTextColor(osdColor: Int) {
        // The color is stored before the null check, so labels built later use it even if no
        // container exists yet.
        this.osdColor = osdColor
        osdLabelContainer ?: return
        osdLabelContainer!!.forEach { view ->
            when (view) {
                is OSDLabelTextClock -> view.setOsdColor(this.osdColor)
                is OSDLabelTextView -> view.setOsdColor(this.osdColor)
            }
        }
    }

    fun updateAllOsdLabelBackground(activeBgId: Int, inActiveBgId: Int) {
        // Ids are stored first for later labels; an id of 0 makes a label fall back to a
        // transparent background.
        this.activeBgId = activeBgId
        this.inActiveBgId = inActiveBgId
        osdLabelContainer ?: return
        osdLabelContainer!!.forEach { view ->
            when (view) {
                is OSDLabelTextClock -> view.updateBackground(this.activeBgId, this.inActiveBgId)
                is OSDLabelTextView -> view.updateBackground(this.activeBgId, this.inActiveBgId)
            }
        }
    }

    /** calculate label font size for UI according to main stream width */
    fun getFontSizePxForUI(): Float {
        // The device size is scaled from stream pixels to container pixels; for example, font 32
        // in a container 1080 wide on a 1920 stream gives 18.0 px.
        return osdFontSize * containerWidth * 1.0f / mainStreamWidth
    }

    /**
     * convert the current label view positions to a new OSD video info
     * */
    fun convert2NewOSDVideoInfo(): SMBCloudSDKVideoOSDInfo {
        // Each entry keeps the type and text from the label list but takes the view's current left
        // and top.
        val labelInfoList = convertAllLabelViewPositionToOSDLabelInfoList()
        // This set records the custom entries that already got a position, so that labels with the
        // same text fill successive entries.
        val usedCustomIndices = mutableSetOf<Int>()
        return osdInfoBean.copy().also {
            labelInfoList.forEach { labelInfo ->
                when (labelInfo.labelType) {
                    // Date and week entries get the same position because they are drawn as one
                    // clock label.
                    0 -> {
                        it.dateLabelInfo.xCoordinate = labelInfo.xCoordinate
                        it.dateLabelInfo.yCoordinate = labelInfo.yCoordinate
                        it.weekLabelInfo.xCoordinate = labelInfo.xCoordinate
                        it.weekLabelInfo.yCoordinate = labelInfo.yCoordinate
                    }
                    // Type 1 is handled exactly like type 0, moving the date and week positions
                    // together.
                    1 -> {
                        it.dateLabelInfo.xCoordinate = labelInfo.xCoordinate
                        it.dateLabelInfo.yCoordinate = labelInfo.yCoordinate
                        it.weekLabelInfo.xCoordinate = labelInfo.xCoordinate
                        it.weekLabelInfo.yCoordinate = labelInfo.yCoordinate
                    }
                    2 -> {
                        // Custom labels are matched by their text against enabled custom entries,
                        // and each entry receives at most one position.
                        val index = it.customLabelInfoList.indices.firstOrNull { i ->
                            i !in usedCustomIndices && it.customLabelInfoList[i].enabled &&
                                (it.labelStrList.getOrNull(i) ?: "") == labelInfo.labelStr
                        } ?: -1
                        // An index of -1 means no unused, enabled entry has this text, and that
                        // label's position is dropped. For example, two labels both reading "Door"
                        // go to the first and second matching entries in child order.
                        if (index != -1 && it.customLabelInfoList.size > index) {
                            usedCustomIndices.add(index)
                            val customInfo = it.customLabelInfoList[index]
                            customInfo.xCoordinate = labelInfo.xCoordinate
                            customInfo.yCoordinate = labelInfo.yCoordinate
                        }
                    }
                }
            }
        }
    }

    fun devReqUpdateFontSizeForPreview(coroutineScope: CoroutineScope,
                                       deviceBean: SMBCloudSDKDeviceInfoBean,
                                       resolution: Resolution,
                                       fontSizeFromDevice: Int,
                                        callback: (size: Int)->Unit) {
        // Runs on the main dispatcher, so the fields are written and the callback is called on the
        // UI thread.
        coroutineScope.launch(Dispatchers.Main) {
            val videoInfoBean = DeviceVideoInfoManager.requestMainMinorInfo(deviceBean)
            // VGA takes the minor stream and HD the main stream, and any other value falls back to
            // 480. The width is the text before "*", so "1920*1080" gives 1920, and text that
            // cannot be parsed gives 480.
            mainStreamWidth = when (resolution) {
                Resolution.VGA -> videoInfoBean.minorVideInfo
                Resolution.HD -> videoInfoBean.mainVideoInfo
                else -> null
            }?.resolutionStr?.split("*")?.get(0)?.toIntOrNull() ?: 480
            // This keeps the divisor in getFontSizePxForUI positive.
            if (mainStreamWidth <= 0) {
                mainStreamWidth = 480
            }

            osdFontSize = fontSizeFromDevice
            // A code of 0 means automatic sizing from the stream width. For example, 1920 gives
            // 16*3*1920/1280 = 72, which stays 72 and snaps to 64; 640 gives 24, which becomes 32;
            // 480 gives 18, then 16, then 16.
            if (osdFontSize == 0) {
                osdFontSize = 16 * 3 * mainStreamWidth / 1280
                osdFontSize = osdFontSize / 4 * 4 //OSD text size needs to be divisible by 4
                // snap to the supported OSD font sizes
                when (osdFontSize) {
                    in 56..Int.MAX_VALUE -> osdFontSize = 64
                    in 40..55 -> osdFontSize = 48
                    in 24..39 -> osdFontSize = 32
                    in 0..23 -> osdFontSize = 16
                }
            } else {
                // Codes 1 to 4 map to 16, 32, 48 and 64 px, and any other code gives 16.
                osdFontSize = when (osdFontSize) {
                    1 -> 16
                    2 -> 32
                    3 -> 48
                    4 -> 64
                    else -> 16
                }
                
            }
            // The font size is set even when the request fell back to defaults; only the error
            // code reaches the caller.
            callback(videoInfoBean.errorCode)
        }
    }

    ///////////////////////////////  Private Section     ////////////////////////////////
    private fun bringLabelViewToTopLayerInContainer(labelView: TextView) {
        // Moves both the label view and its info entry to the end of the container and of the
        // list, which keeps them aligned and draws the label on top.
        osdLabelContainer ?: return
        // One is subtracted because the mask sits at child 0.
        val index = osdLabelContainer!!.indexOfChild(labelView) - 1 //Note: mask view in 0
        if (index < 0 || index >= osdLabelViewInfoList.size) return
        // The dragged position is captured from the view before removal, because the re-added view
        // is placed only by its new margins.
        val labelViewInfo = convertLabelViewPositionToLabelViewInfo(osdLabelViewInfoList[index], labelView)
        osdLabelViewInfoList.removeAt(index)
        osdLabelViewInfoList.add(labelViewInfo)
        osdLabelContainer?.removeView(labelView)
        initOSDLabelTextViewParams(labelView, labelViewInfo)
        osdLabelContainer?.addView(labelView)
    }

    /**
     * Walks the container children in order and pairs each label view with the list entry at its
     * child index minus one, skipping views with no matching entry.
     */
    private fun convertAllLabelViewPositionToOSDLabelInfoList(): ArrayList<OSDLabelViewInfo> {
        val labelInfoList: ArrayList<OSDLabelViewInfo> = arrayListOf()
        osdLabelContainer ?: return labelInfoList
        val mIterator = osdLabelContainer!!.iterator()
        while (mIterator.hasNext()) {
            val view = mIterator.next()
            if (view is OSDLabelTextView) {
                val index = osdLabelContainer!!.indexOfChild(view) -1
                if (osdLabelViewInfoList.size > index && index >= 0) {
                    val labelInfo = convertLabelViewPositionToLabelViewInfo(
                        osdLabelViewInfoList[index], view)
                    labelInfoList.add(labelInfo)
                }
            }  else if (view is OSDLabelTextClock) {
                val index = osdLabelContainer!!.indexOfChild(view) -1
                if (osdLabelViewInfoList.size > index && index >= 0) {
                    val labelInfo = convertLabelViewPositionToLabelViewInfo(
                        osdLabelViewInfoList[index], view)
                    labelInfoList.add(labelInfo)
                }
            }
        }
        return labelInfoList
    }

    fun convertLabelViewPositionToLabelViewInfo(originalLabelViewInfo: OSDLabelViewInfo,
                                                labelView: TextView): OSDLabelViewInfo {
        // This is the inverse of generateLabelTextViewParams; for example, left 540 in a width of
        // 1080 gives 5000. Integer truncation in both directions can shift a label by a unit.
        return OSDLabelViewInfo(originalLabelViewInfo.labelType, originalLabelViewInfo.labelStr,
            (labelView.left * 10000 * 1.0 / containerWidth).toInt(),
            (labelView.top * 10000 * 1.0 / containerHeight).toInt()
        )
    }

    private val osdLabelTextClockListener = object : OSDLabelTextClock.LabelTextClockEditListener {
        override fun setFocusedTextClock(osdLabelTextClock: OSDLabelTextClock) {
            // A label that is already current is not reordered again, so repeated touches do not
            // remove and re-add the view.
            if (currentLabelView != osdLabelTextClock) {
                bringLabelViewToTopLayerInContainer(osdLabelTextClock)
            }
            updateCurrentLabelView(osdLabelTextClock)
        }

        override fun onLoseFocusedTextClock(osdLabelTextClock: OSDLabelTextClock) {
            // On release, all label positions are written back, so the next pre-draw rebuild
            // restores the labels where they were dragged.
            osdInfoBean = convert2NewOSDVideoInfo()
        }
    }

    private val osdLabelTextViewListener = object : OSDLabelTextView.LabelTextViewEditListener {
        override fun setFocusedTextView(osdLabelTextView: OSDLabelTextView) {
            if (currentLabelView != osdLabelTextView) {
                bringLabelViewToTopLayerInContainer(osdLabelTextView)
            }
            updateCurrentLabelView(osdLabelTextView)
        }

        override fun onLoseFocusedTextView(osdLabelTextView: OSDLabelTextView) {
            osdInfoBean = convert2NewOSDVideoInfo()
        }
    }

    private fun updateCurrentLabelView(labelView: TextView) {
        // The old label is deactivated before the new one becomes current, so only one label in
        // this container shows the active background.
        if (labelView == currentLabelView) return
        updateCurrentLabelViewFocusableStatus(false)
        currentLabelView = labelView
        updateCurrentLabelViewFocusableStatus(true)
    }

    /**
     * Only the two label view types are handled; when currentLabelView is null or of another type,
     * nothing changes.
     */
    private fun updateCurrentLabelViewFocusableStatus(focusable: Boolean) {
        if (currentLabelView is OSDLabelTextView) {
            (currentLabelView as? OSDLabelTextView)?.updateFocusableStatus(focusable)
        }
        if (currentLabelView is OSDLabelTextClock) {
            (currentLabelView as? OSDLabelTextClock)?.updateFocusableStatus(focusable)
        }
    }

    fun removeAllOsdLabelViews() {
        osdLabelContainer ?: return
        // Removes only label views, so the mask and any other children stay in the container.
        osdLabelContainer!!.iterator().also { iterator ->
            while (iterator.hasNext()) {
                val child = iterator.next()
                if (child is OSDLabelTextClock || child is OSDLabelTextView) {
                    iterator.remove()
                }
            }
        }
    }
}
