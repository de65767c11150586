package com.jaltatia.smbcloudsdk.widget.osd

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
 * Type codes match OSDLabelViewInfo.labelType: 0 date, 1 date with weekday, 2 custom.
 */
private const val LABEL_TYPE_DATE = 0

private const val LABEL_TYPE_WEEK = 1

private const val LABEL_TYPE_CUSTOM = 2

private const val TEXT_CLOCK_DATE_WITHOUT_WEEK_FORMAT = "yyyy-MM-dd HH:mm:ss"

/**
 * Used for the week type; adds the full weekday name.
 */
private const val TEXT_CLOCK_DATE_WITH_WEEK_FORMAT = "yyyy-MM-dd EEEE HH:mm:ss"

private const val MARGIN_SCALING_NUM = 2
