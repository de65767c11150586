/*
 * Starts the native load of the project-region tree and suspends the calling coroutine until the
 * callback resumes it. The callback gets this scope, the continuation, the listener, the wrapper
 * lists, both counters and both channels. The handle returned by the native call is stored in
 * treePageHandle, which the cancel routine checks and uses to stop the session.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.LongRefVolatile
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import com.jaltatia.smbcloudsdk.bean.SelectServer

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * @see SMBCloudSDKContext.cloudReqLoadProjectRegionTree
 */
internal suspend fun CoroutineScope.cloudReqLoadProjectRegionTreeJob (
    requestToken: String,
    listener: ProjectRegionTreeListener,
    projectWrapper: ArrayList<SMBCloudSDKProjectBean>,
    regionWrapper: ArrayList<SMBCloudSDKRegionBean>,
    regionCount: Ref.LongRef,
    regionChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    deviceWrapper: ArrayList<SMBCloudSDKRegionDeviceBean>,
    deviceCount: Ref.LongRef,
    deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>,
    treePageHandle: LongRefVolatile,
) {
    // The handle is stored before the coroutine suspends. isPublic is true only when selectServer
    // is PUBLIC, and requestToken is passed as projectId. The function returns only after the
    // callback resumes the continuation.
    suspendCancellableCoroutine { coroutine ->
        treePageHandle.pointer = SMBCloudSDKContext.cloudReqLoadProjectRegionTreeNative(
            projectId = requestToken,
            isPublic = SMBCloudSDKContext.selectServer == SelectServer.PUBLIC,
            loadAllProjects = true,
            regionTreeCallback = CloudReqLoadProjectRegionTreeCallback(
                this, coroutine, listener, projectWrapper, regionWrapper, regionCount,
                regionChannel, deviceWrapper, deviceCount, deviceChannel
            )
        )
    }
}
