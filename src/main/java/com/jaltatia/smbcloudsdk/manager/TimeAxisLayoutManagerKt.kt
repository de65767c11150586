/*
 * Default zoom ratio that TimeAxisLayoutManager starts with.
 */
@file:JvmName("TimeAxisLayoutManagerKt")

package com.jaltatia.smbcloudsdk.manager

internal const val DEFAULT_ZOOM_RATIO = 4f
