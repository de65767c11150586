/*
 * Callback that gives an error code, a project list that may be null, and an integer total.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

interface GetProjectListCallback {
    fun callback(errorCode: Int, projectList: ArrayList<SMBCloudSDKProjectBeanV2>?, total: Int)
}
