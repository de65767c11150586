package com.jaltatia.smbcloudsdk.widget.osd

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * OSD 标签容器-FrameLayout
 */
private class OSDContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
