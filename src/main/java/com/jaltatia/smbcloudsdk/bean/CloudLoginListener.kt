/*
 * Listener told of a new account login, the last account logging out, and NetworkType changes.
 */
package com.jaltatia.smbcloudsdk.bean

interface CloudLoginListener {
    fun onNewAccountLogin(isPublic: Boolean)
    fun onLastAccountLoginOut(isPublic: Boolean)
    fun onNetworkChanged(type: NetworkType)
}
