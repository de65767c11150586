package com.jaltatia.smbcloudsdk.bean

/**
 * Told by the SDK when the cloud token has expired and the user must log in again.
 */
interface TokenExpiredHandler {
    fun onTokenExpired()
}
