/*
 * A "set" command whose "image" body maps string keys to ImageSettings.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

internal class ImageSwitchRequest(
    @SerializedName("image") private val imageSwitch: Map<String, ImageSettings>,
) : CommandRequest(method = "set")
