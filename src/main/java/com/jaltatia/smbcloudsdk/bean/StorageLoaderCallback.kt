package com.jaltatia.smbcloudsdk.bean

/** 加载存储回调 */
interface StorageLoaderCallback {
    /** 加载存储 */
    @Throws(InterruptedException::class)
    fun onLoadStorages(storageList: ArrayList<SMBCloudSDKDeviceStoragePair>)

    /** 完成
     * errorCode 错误码
     */
    fun onFinish(errorCode: Int)
}
