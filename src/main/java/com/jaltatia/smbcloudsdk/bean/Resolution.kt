package com.jaltatia.smbcloudsdk.bean

/**
 * Preview stream quality; value is the code the player and PlayerAllStatus.quality carry.
 */
enum class Resolution(val value: Int) {
    VGA(0),
    HD(1),
    THIRD(2)
}
