/*
 * Turns the callbacks for loading the project and region tree into coroutine state. Each callback
 * adds its batch to lists the caller owns. The region and storage callbacks then bump a counter
 * and send a copy of their list on a channel, so a consumer gets a snapshot that later changes
 * cannot touch. The lists are changed on Dispatchers.Main, which keeps updates on one thread.
 * onFinish tells the listener and resumes the waiting continuation.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeCallback
import com.jaltatia.smbcloudsdk.bean.ProjectRegionTreeListener
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKDeviceStoragePair
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKProjectBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionBean
import com.jaltatia.smbcloudsdk.bean.SMBCloudSDKRegionDeviceBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * The counters count delivered batches, not items, and go up even for an empty batch.
 */
class CloudReqLoadProjectRegionTreeCallback(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<Unit>,
    private val listener: ProjectRegionTreeListener,
    private val projects: ArrayList<SMBCloudSDKProjectBean>,
    private val regions: ArrayList<SMBCloudSDKRegionBean>,
    private val regionCounter: Ref.LongRef,
    private val regionChannel: Channel<ArrayList<SMBCloudSDKRegionBean>>,
    private val regionDevices: ArrayList<SMBCloudSDKRegionDeviceBean>,
    private val deviceCounter: Ref.LongRef,
    private val deviceChannel: Channel<ArrayList<SMBCloudSDKRegionDeviceBean>>
) : ProjectRegionTreeCallback {

    override fun onLoadProjects(projectList: java.util.ArrayList<SMBCloudSDKProjectBean>) {
        // Select the first loaded project as current, only once
        if (projectList.isNotEmpty() && !SMBCloudSDKContext.resetFlag) {
            if (SMBCloudSDKContext.isInterfaceVersionSupportV1()) {
                // The flag is set before the request is sent, so later onLoadProjects calls skip
                // it; ResetFlagOnFailure is passed in as the failure handler.
                SMBCloudSDKContext.resetFlag = true
                SMBCloudSDKContext.cloudReqSetCurrentProject(scope, projectList[0].id, ResetFlagOnFailure)
            }
        }
        // runBlocking holds the callback thread until loadProjects returns.
        runBlocking {
            loadProjects(continuation, projectList, projects, listener)
        }
    }

    override fun onLoadRegions(regionList: java.util.ArrayList<SMBCloudSDKRegionBean>) {
        runBlocking {
            withContext(Dispatchers.Main) {
                if (regionList.isNotEmpty()) {
                    regions.addAll(regionList)
                }
                // An empty batch still counts and still sends a snapshot, for example taking
                // regionCounter from 2 to 3.
                regionCounter.element++
                regionChannel.trySendBlocking(ArrayList(regions))
            }
        }
    }

    override fun onLoadDevices(
        regionId: String,
        regionDeviceList: ArrayList<SMBCloudSDKRegionDeviceBean>
    ) {
        runBlocking {
            loadRegionDevices(regionDeviceList, regionDevices, deviceCounter, deviceChannel)
        }
    }

    override fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>) {
        runBlocking {
            withContext(Dispatchers.Main) {
                // Pairs with a null storageList are skipped, and a pair whose deviceId matches no
                // loaded device is dropped, so storages attach only to devices already added.
                storageList.forEach { pair ->
                    pair.storageList ?: return@forEach
                    regionDevices.find { it.deviceId == pair.deviceId }?.storageList?.addAll(pair.storageList)
                }
                deviceCounter.element++
                deviceChannel.trySendBlocking(ArrayList(regionDevices))
            }
        }
    }

    override fun onFinish(errorCode: Int) {
        scope.launch(Dispatchers.Main) {
            notifyRegionTreeFinished(listener, errorCode)
        }
        // Resume happens right after launch and does not wait for the listener notification to run
        // on Main.
        continuation.resume(Unit)
    }
}
