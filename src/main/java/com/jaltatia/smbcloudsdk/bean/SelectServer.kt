package com.jaltatia.smbcloudsdk.bean

/**
 * Which cloud the SDK is logged in to: none, the public cloud or a private server.
 */
enum class SelectServer {
    INVALID,
    PUBLIC,
    PRIVATE
}
