/*
 * PTZ status body with a string-to-string map under "ptz" and "do" passed to CommandRequest.
 */
package com.jaltatia.smbcloudsdk.manager

import com.google.gson.annotations.SerializedName

class PtzStatusRequest2(@SerializedName("ptz") private val getPTZStatusMap: HashMap<String, String>) :
    CommandRequest("do"){

}
