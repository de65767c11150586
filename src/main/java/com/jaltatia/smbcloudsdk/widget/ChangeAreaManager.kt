/*
 * Keeps a set of ChangeableAreaView regions inside a full-size FrameLayout it adds to the parent,
 * and tracks one focused region in currentAreaView. Regions are built from RegionInfo values,
 * styled with shared colors, delete icon and edit flag, and scaled to a container of
 * areaContainerWidth by areaContainerWidth times heightWidthRatio. Each region reports back
 * through AreaViewListener: deleteView removes it and refocuses the last remaining one, and
 * setFocusedView re-creates a newly tapped region at the end of the list. initAreaViewList clears
 * the regions at once and rebuilds them on the next pre-draw, when measured sizes are known.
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
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKSmartDetectionBean.RegionInfo

class ChangeAreaManager(parentContainer: ViewGroup) : ChangeableAreaView.AreaViewListener {

    private val areaContainer: ViewGroup
    private val areaViewList: ArrayList<ChangeableAreaView>
    private var isEditable: Boolean
    /**
     * Height divided by width; with the default 1 and a 1080-pixel width, regions are laid out on
     * a 1080 by 1080 area.
     */
    var heightWidthRatio: Float
    var areaContainerWidth: Int
    private var areaOutBorderColor: Int
    private var areaInnerColor: Int
    private var deleteIcon: Bitmap
    var isVisible: Boolean
        get() = areaContainer.visibility == View.VISIBLE
        set(isVisible) {
            areaContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    var currentAreaView: ChangeableAreaView? = null
        private set
    private var isSupportDelete: Boolean

    init {
        areaContainer = FrameLayout(parentContainer.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        parentContainer.addView(areaContainer)
        areaViewList = ArrayList()
        isEditable = true
        heightWidthRatio = 1f
        // Screen width until initAreaViewList replaces it with the measured container width.
        areaContainerWidth = areaContainer.resources.displayMetrics.widthPixels
        areaOutBorderColor = ContextCompat.getColor(areaContainer.context,R.color.red)
        areaInnerColor = ContextCompat.getColor(areaContainer.context,R.color.red_12)
        deleteIcon = BitmapFactory.decodeResource(areaContainer.context.resources, R.drawable.area_delete_icon_nor)
        isSupportDelete = true
    }

    fun addAreaView(regionInfo: RegionInfo): ChangeableAreaView {
        return addAreaView(regionInfo, true)
    }

    private fun addAreaView(
        regionInfo: RegionInfo,
        requestFocus: Boolean
    ): ChangeableAreaView {
        val changeableAreaView = ChangeableAreaView(areaContainer.context)
        changeableAreaView.setAreaInnerColor(areaInnerColor, false)
        changeableAreaView.setAreaOutBorderColor(areaOutBorderColor, false)
        changeableAreaView.setDeleteIcon(deleteIcon, false)
        changeableAreaView.setIsSupportDelete(isSupportDelete, false)
        changeableAreaView.setCanBeEdit(isEditable)
        changeableAreaView.setAreaViewListener(this)
        areaContainer.addView(changeableAreaView)
        changeableAreaView.setAreaInfoFromDevice(
            regionInfo,
            areaContainerWidth,
            areaContainerHeight
        )
        areaViewList.add(changeableAreaView)
        // Without focus the new view is still stored as currentAreaView, but the previous current
        // view is not unfocused; initAreaViewList focuses the last region after adding them all.
        if (requestFocus) {
            updateCurrentAreaView(changeableAreaView)
        }
        currentAreaView = changeableAreaView
        return changeableAreaView
    }

    private val areaContainerHeight: Int
        /**
         * Truncates toward zero: width 1000 and ratio 0.5625 give 562.
         */
        private get() = (areaContainerWidth * heightWidthRatio).toInt()

    private fun updateCurrentAreaView(changeableAreaView: ChangeableAreaView) {
        // The old view is unfocused only when it differs, so refocusing the same view just calls
        // updateCurrentAreaView on it again.
        if (currentAreaView != changeableAreaView) {
            currentAreaView?.updateFocusableStatus(false)
        }
        changeableAreaView.updateCurrentAreaView()
        currentAreaView = changeableAreaView
    }

    fun addDefaultAreaView(peopleEnhanceEnable: Boolean): ChangeableAreaView {
        return addAreaView(
            ChangeableAreaView.generateDefaultRegionInfo(
                heightWidthRatio,
                peopleEnhanceEnable
            )
        )
    }

    fun bringToFont() {
        areaContainer.bringToFront()
    }

    /**
     * 删除当前的区域视图
     */
    fun deleteCurrentView() {
        // Does nothing when no region is current, such as after removeAllViews or before
        // initAreaViewList's pre-draw pass runs.
        if (currentAreaView != null) {
            deleteView(currentAreaView!!)
        }
    }

    override fun deleteView(changeableAreaView: ChangeableAreaView) {
        //删除选中
        areaContainer.removeView(changeableAreaView)
        // A view missing from the list is still detached from the container and still clears the
        // focus.
        if (areaViewList.contains(changeableAreaView)) {
            areaViewList.remove(changeableAreaView)
        }
        currentAreaView = null
        // Focus moves to the most recently added region: with A, B and C and B deleted, C becomes
        // current.
        if (areaViewList.isNotEmpty()) updateCurrentAreaView(areaViewList.last())
    }

    fun getAreaViewList(): List<ChangeableAreaView> {
        // Returns the live internal list, so it reflects later adds and deletes.
        return areaViewList
    }

    /**
     * 获取区域
     * @return ArrayList<RegionInfo>
     */
    fun getRegionInfoList(): ArrayList<RegionInfo> {
        val regionInfoList = ArrayList<RegionInfo>()
        for (areaView in areaViewList) {
            // Order follows the list, which is insertion order with refocused regions moved to the
            // end.
            regionInfoList.add(areaView.convertToRegionInfo())
        }
        return regionInfoList
    }

    fun initAreaViewList(
        regionInfoList: List<RegionInfo>,
        heightWidthRatioDefault: Boolean
    ) {
        val viewTreeObserver = areaContainer.viewTreeObserver
        val onGlobalLayoutListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first means the regions are built once, on the first
                // pre-draw after this call.
                areaContainer.viewTreeObserver.removeOnPreDrawListener(this)

                if (heightWidthRatioDefault) {
                    // A measured 1080 by 608 container gives a ratio of about 0.563, and the width
                    // becomes 1080 instead of the screen width.
                    heightWidthRatio =
                        areaContainer.measuredHeight.toFloat() / areaContainer.measuredWidth
                    areaContainerWidth = areaContainer.measuredWidth
                }
                for (regionInfo in regionInfoList) {
                    addAreaView(regionInfo = regionInfo, false)
                }
                if (areaViewList.isNotEmpty()) {
                    updateCurrentAreaView(areaViewList.last())
                }

                return true
            }
        }
        // Existing regions go at once, so between this call and the next pre-draw the manager
        // holds no regions.
        removeAllViews()
        currentAreaView = null
        viewTreeObserver.addOnPreDrawListener(onGlobalLayoutListener)
    }

    fun removeAllViews() {
        synchronized(areaViewList) {
            val iterator = areaViewList.iterator()
            while (iterator.hasNext()) {
                val areaView = iterator.next()
                areaContainer.removeView(areaView)
                iterator.remove()
            }
            currentAreaView = null
        }
    }

    fun setAreaViewColorAndBitmap(
        areaOutBorderColor: Int,
        areaInnerColor: Int,
        isSupportDelete: Boolean,
        deleteIcon: Bitmap?
    ) {
        // New values are stored first so regions added later get them too; a null icon keeps the
        // current one.
        this.areaOutBorderColor = areaOutBorderColor
        this.areaInnerColor = areaInnerColor
        this.isSupportDelete = isSupportDelete
        if (deleteIcon != null) {
            this.deleteIcon = deleteIcon
        }
        for (changeableAreaView in areaViewList) {
            changeableAreaView.setAreaInnerColor(areaInnerColor, false)
            changeableAreaView.setAreaOutBorderColor(areaOutBorderColor, false)
            changeableAreaView.setDeleteIcon(this.deleteIcon, false)
            changeableAreaView.setIsSupportDelete(isSupportDelete, true)
        }
    }

    fun setEditable(editable: Boolean) {
        isEditable = editable
        for (changeableAreaView in areaViewList) {
            changeableAreaView.setCanBeEdit(isEditable)
        }
    }

    override fun setFocusedView(changeableAreaView: ChangeableAreaView) {
        // A region other than the current one is removed and re-added from its own RegionInfo,
        // which puts it last in the list, on top in the container and focused; the old view object
        // is dropped, so anyone holding it keeps a detached view.
        if (currentAreaView != changeableAreaView) {
            //修改选中区域
            val regionInfo = changeableAreaView.convertToRegionInfo()
            areaContainer.removeView(changeableAreaView)
            if (areaViewList.contains(changeableAreaView)) {
                areaViewList.remove(changeableAreaView)
            }
            addAreaView(regionInfo, true)
        } else {
            updateCurrentAreaView(changeableAreaView)
        }
    }

}
