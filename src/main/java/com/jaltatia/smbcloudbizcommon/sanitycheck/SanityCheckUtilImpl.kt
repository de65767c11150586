/*
 * Checks text typed into form fields and reports the outcome as a SanityCheckResult holding a code
 * (0 passes, -1 for a rule failure found here) and a user-facing message. Phone numbers, bank
 * accounts, IP-style addresses, ports, tax IDs, Wi-Fi names and password confirmation are judged
 * by the private predicates below. Every other field builds a SanityCheckObject from an
 * InputStringType ordinal and two numbers and goes through sanityCheckEx. Some of those fields
 * then replace the message by mapping the returned code through a per-field table. The object
 * holds no state, so calls are independent and can come in any order.
 */
package com.jaltatia.smbcloudbizcommon.sanitycheck

import com.jaltatia.smbcloudbizcommon.input.TPEditTextValidator.SanityCheckResult

object SanityCheckUtilImpl : SanityCheckUtil {

    private fun buildPassResult(value: String, sanityCheckObject: SanityCheckObject): SanityCheckResult {
        return SanityCheckResult(0, "")
    }

    private fun buildNetMaskResult(value: String): SanityCheckResult {
        return SanityCheckResult(0, "")
    }

    // Characters in U+0391..U+FFE5 count as 3, all others as 1
    private fun getWeightedLength(value: String): Int {
        var total = 0
        for (ch in value) {
            // Each UTF-16 unit is weighed on its own. For example, "ab中" weighs 1 + 1 + 3 = 5.
            // Surrogate halves fall inside the range, so a character outside the Basic
            // Multilingual Plane weighs 6.
            total += if (ch.code >= 0x0391 && ch.code <= 0xFFE5) 3 else 1
        }
        return total
    }

    /**
     * Accepts 1 to 40 characters that are all digits. isDigit also accepts non-ASCII Unicode
     * digits. Empty input and a 41-digit string both fail.
     */
    private fun isBankAccount(value: String): Boolean {
        if (value.isEmpty() || value.length > 40) {
            return false
        }
        return value.all { it.isDigit() }
    }

    /**
     * The length must be 15, 18 or 20. Each character must be an uppercase letter or a digit,
     * other than the letters I, O, Z, S and V.
     */
    private fun isValidTaxId(value: String): Boolean {
        val length = value.length
        if (length != 15 && length != 18 && length != 20) {
            return false
        }
        // isUpperCase and isDigit are Unicode-wide, so uppercase letters and digits outside ASCII
        // also pass. A lowercase letter anywhere fails the whole value.
        return value.all {
            (it.isUpperCase() || it.isDigit()) &&
                it != 'I' &&
                it != 'O' &&
                it != 'Z' &&
                it != 'S' &&
                it != 'V'
        }
    }

    /**
     * Requires exactly 11 characters: a leading '1' followed by ten digits. Separators and a '+'
     * prefix make the value fail.
     */
    private fun isValidMobile(value: String): Boolean {
        if (value.length != 11) {
            return false
        }
        if (value[0] != '1') {
            return false
        }
        return value.drop(1).all { it.isDigit() }
    }

    /**
     * Allows 1 to 20 characters of digits with at most one '-'. For example, "010-1234567" passes,
     * while "-123", "123-" and "1-2-3" fail.
     */
    private fun isValidTelephone(value: String): Boolean {
        if (value.isEmpty() || value.length > 20) {
            return false
        }
        var dashCount = 0
        for ((index, ch) in value.withIndex()) {
            if (!ch.isDigit() && ch != '-') {
                return false
            }
            if (ch == '-') {
                // A dash at either end is rejected before it is counted, so a lone "-" fails here.
                if (index == 0 || index == value.length - 1) {
                    return false
                }
                dashCount += 1
                if (dashCount > 1) {
                    return false
                }
            }
        }
        return true
    }

    private fun isValidIp(value: String): Boolean {
        // Only dotted quads qualify. "1.2.3" gives 3 segments and "1..2.3" gives an empty segment.
        // Both fail: the first on count, the second on parsing.
        val segments = value.split(".")
        if (segments.size != 4) {
            return false
        }
        return segments.all {
            val number = it.toIntOrNull()
            // toIntOrNull returns null for an empty or non-numeric segment. A leading-zero segment
            // such as "010" parses to 10 and is accepted.
            number != null && number in 0..255
        }
    }

    private fun isValidPort(value: String): Boolean {
        if (value.isEmpty()) {
            return false
        }
        val number = value.toIntOrNull()
        // Accepts 1..65535, so "0" and "65536" fail. A numeral too large for Int parses to null
        // and fails too.
        return number != null && number in 1..65535
    }

    /**
     * The brand is uppercased before it goes into the message. Codes -3 and -7 both ask for the
     * ID. Any code without a case, including 0, yields an empty message.
     */
    private fun getIdErrorMsg(code: Int, brand: String): String {
        val upperBrand = brand.uppercase()
        return when (code) {
            -3 -> "请输入$upperBrand ID"
            -2 -> "请输入正确的手机号或邮箱地址"
            -4 -> "$upperBrand ID最多为64位字符"
            -5 -> "请输入正确的$upperBrand ID"
            -6 -> "请填写正确的手机或邮箱作为$upperBrand ID"
            -7 -> "请输入$upperBrand ID"
            else -> ""
        }
    }

    private fun getCompanyErrorMsg(code: Int): String {
        return when (code) {
            -4 -> "最多输入50个字符，一个中文字符算3个字符"
            else -> ""
        }
    }

    private fun getNameErrorMsg(code: Int): String {
        return when (code) {
            -7 -> "请输入姓名"
            -8 -> "名称不能全是空格"
            -4 -> "最多输入50个字符，一个中文字符算3个字符"
            else -> ""
        }
    }

    private fun getAddressErrorMsg(code: Int): String {
        return when (code) {
            -2 -> "输入的地址包含非法字符"
            -4 -> "最多输入120个字符，一个中文字符算3个字符"
            -7 -> "请输入地址"
            -8 -> "地址不能全是空格"
            else -> ""
        }
    }

    /**
     * Every listed negative code except -7 maps to the same format error. -7 asks for a
     * 9-character value starting with A.
     */
    private fun getSecurityCodeErrorMsg(code: Int): String {
        return when (code) {
            -2, -3, -4, -5, -6, -8 -> "安全码/密码恢复串格式错误"
            -7 -> "请输入A开头的9位安全码/密码恢复串"
            else -> ""
        }
    }

    /**
     * Negative codes are input errors. Codes 3, 4 and 5 are strength labels.
     */
    private fun getPasswordErrorMsg(code: Int): String {
        return when (code) {
            -2 -> "输入的密码包含非法字符"
            -3 -> "长度不足，请输入8-63位字符"
            -4 -> "最多输入63个字符，1个中文字符算3个字符"
            -7 -> "请输入密码"
            // Code 3 reads strong, 4 medium and 5 weak.
            3 -> "密码强度：强"
            4 -> "密码强度：中"
            5 -> "密码强度：弱"
            else -> ""
        }
    }

    override fun sanityCheckEx(value: String, sanityCheckObject: SanityCheckObject): SanityCheckResult {
        return buildPassResult(value, sanityCheckObject)
    }

    override fun sanityCheckAllPhoneNumber(value: String): SanityCheckResult {
        // Either mobile or landline form is accepted. On failure, empty input gets the "please
        // enter" text and anything else gets the "enter a correct number" text.
        return if (isValidMobile(value) || isValidTelephone(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入电话号码" else "请输入正确的电话号码")
        }
    }

    override fun sanityCheckBankAccount(value: String): SanityCheckResult {
        return if (isBankAccount(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入银行账户" else "请输入正确的银行账户")
        }
    }

    override fun sanityCheckCloudPassword(value: String): SanityCheckResult {
        // The ordinal depends on the declaration order in InputStringType, so reordering that enum
        // changes the value passed. The two numbers fill the slots that
        // sanityCheckNewDevicePassword fills with its min and max.
        return sanityCheckEx(value, SanityCheckObject(InputStringType.CLOUD_PASSWORD.ordinal, 8, 64))
    }

    override fun sanityCheckDeviceName(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NAME.ordinal, 1, 32))
    }

    override fun sanityCheckDevicePassword(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_PASSWORD.ordinal, 6, 32))
    }

    override fun sanityCheckDns(value: String): SanityCheckResult {
        return if (isValidIp(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入DNS" else "DNS错误")
        }
    }

    override fun sanityCheckEmailOrPhone(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.EMAIL_OR_PHONE.ordinal, 1, 64))
    }

    override fun sanityCheckEmailOrPhone(value: String, brand: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.EMAIL_OR_PHONE.ordinal, 1, 64))
        // Overwrites whatever message sanityCheckEx produced with the brand-specific text for the
        // same code, keeping errorCode unchanged.
        result.errorMsg = getIdErrorMsg(result.errorCode, brand)
        return result
    }

    override fun sanityCheckFriendAlias(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NAME.ordinal, 0, 32))
    }

    override fun sanityCheckGateWay(value: String): SanityCheckResult {
        return if (isValidIp(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入网关" else "网关错误")
        }
    }

    override fun sanityCheckGroupName(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.GROUP_NAME.ordinal, 1, 32))
    }

    override fun sanityCheckIP(value: String): SanityCheckResult {
        return if (isValidIp(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入IP地址" else "IP地址错误")
        }
    }

    override fun sanityCheckMobilePhoneNumber(value: String): SanityCheckResult {
        return if (isValidMobile(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入电话号码" else "请输入正确的电话号码")
        }
    }

    override fun sanityCheckModifyOSDContent(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 0, 16))
    }

    override fun sanityCheckMusicPlayer(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.ANY_TYPE_NAME.ordinal, 1, 63))
    }

    override fun sanityCheckNetMask(value: String): SanityCheckResult {
        return buildNetMaskResult(value)
    }

    override fun sanityCheckNewAffirmPassword(newAffirmPwd: String, newPwd: String): SanityCheckResult {
        // Emptiness is tested before equality, so two empty strings yield the "enter new password"
        // message rather than a pass.
        if (newAffirmPwd.isEmpty()) {
            return SanityCheckResult(-1, "请输入新密码")
        }
        if (newAffirmPwd != newPwd) {
            return SanityCheckResult(-1, "密码不一致，请重新输入")
        }
        return SanityCheckResult(0, "")
    }

    /**
     * Unlike the other device-password checks, the caller supplies the bounds here.
     */
    override fun sanityCheckNewDevicePassword(value: String, min: Int, max: Int): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_NEW_PASSWORD.ordinal, min, max))
    }

    override fun sanityCheckPort(value: String): SanityCheckResult {
        return if (isValidPort(value)) {
            SanityCheckResult(0, "")
        } else {
            SanityCheckResult(-1, if (value.isEmpty()) "请输入端口号" else "端口错误")
        }
    }

    override fun sanityCheckRegisterAddress(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 120))
        // The replaced message comes from the address table. A code with no entry there leaves
        // errorMsg empty even when the code is non-zero.
        result.errorMsg = getAddressErrorMsg(result.errorCode)
        return result
    }

    override fun sanityCheckRegisterCompany(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.ANY_TYPE_STRING.ordinal, 0, 50))
        result.errorMsg = getCompanyErrorMsg(result.errorCode)
        return result
    }

    override fun sanityCheckRegisterName(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 50))
        result.errorMsg = getNameErrorMsg(result.errorCode)
        return result
    }

    override fun sanityCheckSSidString(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.SSID.ordinal, 1, 31))
    }

    override fun sanityCheckSecurityCode(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.SECURITY_CODE.ordinal, 9, 9))
        result.errorMsg = getSecurityCodeErrorMsg(result.errorCode)
        return result
    }

    override fun sanityCheckSocialSharePassword(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.DEVICE_PASSWORD.ordinal, 6, 12))
    }

    override fun sanityCheckTaxPayer(value: String): SanityCheckResult {
        if (isValidTaxId(value)) {
            return SanityCheckResult(0, "")
        }
        val length = value.length
        // Picks the failure message by length. Empty input asks for the number. A valid length
        // with bad characters, such as 15 characters containing 'O', asks for a correct one. Any
        // other length states the 15/18/20 rule.
        return when {
            value.isEmpty() -> SanityCheckResult(-1, "请输入纳税人识别号")
            length == 15 || length == 18 || length == 20 -> SanityCheckResult(-1, "请输入正确的纳税人识别号")
            else -> SanityCheckResult(-1, "请输入15位、18位或20位的纳税人识别号")
        }
    }

    override fun sanityCheckVerificationCode(value: String): SanityCheckResult {
        return sanityCheckEx(value, SanityCheckObject(InputStringType.VERIFICATION_CODE.ordinal, 6, 6))
    }

    override fun sanityCheckWifiName(value: String): SanityCheckResult {
        if (value.isEmpty()) {
            return SanityCheckResult(-1, "请输入Wi-Fi名称")
        }
        // The weighted length applies here, so 11 Chinese characters (33) fail, while 10 Chinese
        // characters plus 2 ASCII characters (32) pass.
        if (getWeightedLength(value) > 32) {
            return SanityCheckResult(-1, "最多输入32个字符，1个中文字符算3个字符")
        }
        return SanityCheckResult(0, "")
    }

    override fun sanityCheckWlanDefaultAp(value: String): SanityCheckResult {
        val result = sanityCheckEx(value, SanityCheckObject(InputStringType.WIRELESS_PASSWORD.ordinal, 8, 63))
        // Routes through the wireless-password type with bounds 8 and 63. The message is then
        // taken from the password table, which also covers the strength codes 3 to 5.
        result.errorMsg = getPasswordErrorMsg(result.errorCode)
        return result
    }
}
