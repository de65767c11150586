/*
 * Builds ASCII-hex command frames that read or write a motor parameter at an address, sends them
 * through CommonUtil's btService, and turns a read reply into display text. Both packers start
 * from getBuffer, which writes STX, a fixed header, the stored motor type and a version. They then
 * add the command text, a two-digit address and a byte-swapped four-digit value, and subByte
 * closes the frame with a length field, checksum and ETX. read checks that the reply echoes the
 * address, then parseProtocol and getShowValue decode the value, the decimal places and the unit.
 */
package com.elrivel.debug.driver.util

import com.elrivel.baselib.tools.ByteUtil
import com.elrivel.baselib.tools.CommonUtil
import com.elrivel.debug.driver.data.ParamMapping
import com.elrivel.debug.ota.tools.SPTool
import java.nio.ByteBuffer
import java.text.DecimalFormat
import kotlin.math.pow

class MotorProtocol {
    private val STX = 0x02.toByte()
    private val ETX = 0x03.toByte()

    /**
     * Returns "" when the reply is null, too short or does not echo the request's address bytes;
     * otherwise it returns the scaled value followed by its unit text.
     */
    fun read(address: Int): String {

        CommonUtil.getInstance().btService
        val byteBuffer = packFrame_read(address)

        val writeRetry = CommonUtil.getInstance().btService.writeRetry(byteBuffer, 500)

        // check position
        if (!checkPosition(byteBuffer, writeRetry)) {
            return ""
        }

        if (writeRetry == null) return ""
        return parseValue(writeRetry)


    }

    /**
     * Unlike read, the raw reply is returned with no address check and no decoding.
     */
    fun write(address: Int, value: Int): ByteArray? {
        val byteBuffer = packFrame_write(address, value)

        return CommonUtil.getInstance().btService.writeRetry(byteBuffer, 500)
    }

    /**
     * 校验 数据是否匹配 发送的数据 和 读取的数据
     */
    private fun checkPosition(byte: ByteArray, read: ByteArray?): Boolean {
        try {
            // The header fills indices 0 to 8 (STX, FFZZ, two type bytes, A1) and the command text
            // starts at 9, so 11 and 12 are the address characters when that text is two
            // characters long. A null reply fails the first comparison, and a short reply throws
            // and counts as a mismatch.
            if ((byte[11] == read?.get(11)) && byte[12] == read[12]) {
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 读 报文 打包
     *
     * R 200 00 0001
     */
    @JvmOverloads
    fun packFrame_read(position: Int, value: Int = 0): ByteArray {

        val byteBuffer = getBuffer()
        val doubleConvert = doubleConvert("R")
        byteBuffer.put(doubleConvert)
        // The address is written as at least two hex characters, so 200 becomes "C8"; values above
        // 255 are not truncated and shift every later offset.
        val decimalToHex = decimalToHex(position, 2)
        byteBuffer.put(convertByte(decimalToHex))
        // Value 1 becomes "0001", and swapHex turns it into "0100", so the low byte goes first.
        val decimal = decimalToHex(value, 4)
        val swapHex = swapHex(decimal)
        byteBuffer.put(convertByte(swapHex))

        return subByte(byteBuffer)
    }


    /**
     * 写 报文 打包
     *
     * W 200 00 0001
     */
    fun packFrame_write(position: Int, value: Int): ByteArray {

        val byteBuffer = getBuffer()
        val doubleConvert = doubleConvert("W")
        // This matches packFrame_read apart from the command letter, so the frame offsets are the
        // same.
        byteBuffer.put(doubleConvert)
        val decimalToHex = decimalToHex(position, 2)
        byteBuffer.put(convertByte(decimalToHex))
        val decimal = decimalToHex(value, 4)
        val swapHex = swapHex(decimal)
        byteBuffer.put(convertByte(swapHex))

        return subByte(byteBuffer)
    }


    /**
     * 解析读 的返回值
     *
     */
    private fun parseValue(read: ByteArray): String {
        val parseProtocol = parseProtocol(read)
        if (parseProtocol != null) {
            // The scaled value and the unit text are joined by a space, and trim removes that
            // space when the unit text is empty.
            val showValue =
                "${getShowValue(parseProtocol.first, parseProtocol.second)} ${ParamMapping().getUnitStr(parseProtocol.third)}"
            return showValue.trim()
        }
        return ""
    }

    /**
     * 解析内置的协议 返回指 十进制的值
     */
    fun parseProtocol(read: ByteArray): Triple<String, Int, Int>? {
        try {
            val target = ByteArray(6)

            // Copies reply bytes 13 to 18, the six characters after the address echo; a reply
            // shorter than 19 bytes throws and gives null.
            System.arraycopy(read, 13, target, 0, 6)

            val proStr = String(target)

            // swap
            val rawHex = proStr.substring(0, 4)

            // The byte pairs are reversed back, so "0A01" becomes "010A".
            val startVal = swapHex(rawHex)

            val getHex = proStr.substring(4).toInt(16)

            // The last two characters form one byte whose top three bits give the decimal places
            // and low five the unit code, e.g. "43" = 67 gives 2 places and unit 3.
            val decimalPointBit = getHex shr 5 // 小数点位数
            val unit = getHex and 0x1f // 单位

            return Triple(
                first = startVal,
                second = decimalPointBit,
                third = unit
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     *  根据小数点 设置 显示数值
     *
     * @param valueHex  协议返回指的 hex 值
     * @param dot 小数点 位数
     */
    fun getShowValue(valueHex: String, dot: Int): String {
        try {
            // For "010A" with dot 2, 266 / 100 = 2.66 and prints "2.66"; non-hex text goes to the
            // catch and is returned unchanged.
            val valueDecimal: Int = valueHex.toInt(16)
            val dotFinal = if (dot > 0) {
                valueDecimal / 10.0.pow(dot.toDouble())
            } else {
                valueDecimal.toDouble()
            }
            // There is no grouping, at most 11 fraction digits and no trailing zeros, so 5.0
            // prints "5"; the decimal separator follows the default locale.
            val df = DecimalFormat("###################.###########")

            return df.format(dotFinal)
        } catch (e: Exception) {
            e.printStackTrace()
            return valueHex
        }
    }

    private fun getBuffer(): ByteBuffer {
        // The motor type comes from saved preferences with default "1" and gets a "0" prefix, so
        // the default writes "01"; a two-character type makes this field three bytes and shifts
        // later offsets.
        val motorType: String =
            SPTool.get(
                CommonUtil.getInstance().app.applicationContext,
                "motor_type",
                "1"
            ) as String
        // 创建一个容量为1024个字节的ByteBuffer
        val byteBuffer = ByteBuffer.allocate(1024)
        // STX 协议开始
        byteBuffer.put(STX)
        // FFZZ 类型
        val convertByte = convertByte("FFZZ")
        byteBuffer.put(convertByte)

        // motor_type 类型
        byteBuffer.put(convertByte("0$motorType"))

        // 电机版本号
        byteBuffer.put(convertByte(Integer.toHexString(0xa1).uppercase()))
        return byteBuffer
    }


    private fun subByte(byteBuffer: ByteBuffer): ByteArray {

        // 0000 数据长度
        byteBuffer.put(0, STX)
        // The absolute put at index 0 rewrites STX without moving the position; the length field
        // is always the literal "0000", and the checksum that follows includes it.
        val convertByte = convertByte("0000")
        byteBuffer.put(convertByte)

        // 校验码
        byteBuffer.put(calculate_crc(byteBuffer))

        // ETX 表示结束
        byteBuffer.put(ETX)

        // 创建byte 数组
        byteBuffer.flip()
        // flip sets the limit to the bytes written, so the array holds only the frame: 24 bytes
        // with a one-character motor type and two-character command text.
        val arr = ByteArray(byteBuffer.limit())
        for (i in 0 until byteBuffer.limit()) {
            arr[i] = byteBuffer.get(i)
        }
        return arr
    }


    /**
     * 字符串 转化成 ASCII 码
     */
    private fun convertByte(value: String): ByteArray {
        // Encodes with the platform default charset.
        return value.toByteArray()
    }

    /**
     * 字符串ASCII码转化成16进制
     */
    private fun doubleConvert(value: String): ByteArray {
        val bytesToHexString = ByteUtil.bytesToHexString(convertByte(value))
        return convertByte(bytesToHexString)
    }

    /**
     * 拆分后 交换
     */
    private fun swapHex(hexStr: String): String {
        val stringBuilder = StringBuilder()
        val targetSize = 2

        // The loop steps back two characters at a time, so pairs come out in reverse order and
        // "1234" gives "3412"; the input length must be even, or the last slice starts at -1 and
        // throws.
        for (index in hexStr.length downTo 1 step targetSize) {
            println("index === $index")

            val subString = hexStr.subSequence(index - targetSize, index)
            stringBuilder.append(subString)
        }
        return stringBuilder.toString()
    }

    /**
     * 十进制转成指定位数的 十六进制字符串
     */
    private fun decimalToHex(position: Int, length: Int): String {
        var targetHex = Integer.toHexString(position)
            .uppercase()
        // Leading zeros pad the text up to length but nothing is cut, so 0x1FF with length 2 stays
        // "1FF"; a negative input gives eight digits.
        if (length == targetHex.length) {
            return targetHex
        }

        var size = length - targetHex.length
        while (size > 0) {
            targetHex = "0$targetHex"
            size -= 1
        }
        return targetHex
    }


    /**
     * 校验码 算法
     */
    private fun calculate_crc(byteBuffer: ByteBuffer): ByteArray {
        // sum up data from the index 1 to the last index(not include CRC)

        val length = byteBuffer.position()
        // The sum covers every byte written so far except STX, including the address, the value
        // and the "0000" field; a total of 0x1F3 keeps 0xF3 and yields "F3".
        var result: Byte = 0

        // The sum wraps modulo 256 and skips STX at index 0. The hex is zero padded, so 0x0A
        // becomes "0A".
        for (step in 1 until length) {
            result = (result + byteBuffer.get(step)).toByte()
        }
        val value = Integer.toHexString(result.toInt() and 0xff)
            .uppercase().padStart(2, '0')
        return convertByte(value)
    }
}
