/*
 * Forwards byte arrays to the shared Bluetooth service: write hands them to writeByte, and
 * readCode returns what writeSync gives back.
 */
package com.elrivel.debug.util

import com.elrivel.baselib.tools.CommonUtil

class BluetoothUtil {
    fun write(write:ByteArray) {
        CommonUtil.getInstance().btService.writeByte(write)
    }
    fun readCode(write: ByteArray): ByteArray{
        return CommonUtil.getInstance().btService.writeSync(write)
    }
}
