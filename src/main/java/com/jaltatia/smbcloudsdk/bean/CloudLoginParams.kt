/*
 * Holds the five login strings privately; with no getters or methods, nothing here reads them
 * back.
 */
package com.jaltatia.smbcloudsdk.bean

class CloudLoginParams(
    private val enterpriseCode: String,
    private val userName: String,
    private val password: String,
    private val appType: String,
    private val terminalUUID: String
)
