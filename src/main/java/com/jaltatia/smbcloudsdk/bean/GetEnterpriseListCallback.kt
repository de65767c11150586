/*
 * Callback that gives an error code and an enterprise list, which may be null.
 */
package com.jaltatia.smbcloudsdk.bean

import java.util.ArrayList

interface GetEnterpriseListCallback {
    fun callback(errorCode: Int, enterpriseList: ArrayList<SMBCloudSDKEnterpriseBeanV1>?)
}
