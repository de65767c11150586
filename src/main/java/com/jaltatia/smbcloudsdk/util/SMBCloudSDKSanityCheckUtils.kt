/*
 * Validates user-entered strings such as usernames, passwords, phone numbers, emails and
 * verification codes, and returns a SanityCheckResult with a TPWCOMM_EC_* code and a message taken
 * from the matching map. The regex patterns come from Android string resources through
 * SMBCloudSDKContext.getContext(), so that context must be ready before any check runs. Within a
 * check, the when branches are tried in order and the first one that matches sets the code. If no
 * branch matches, the code stays 0, and no map has a message for 0. The device-name and OSD checks
 * hand off to SMBCloudSDKContext.sanityCheck with fixed bounds.
 */
package com.jaltatia.smbcloudsdk.util

import com.jaltatia.smbcloudsdk.R
import com.jaltatia.smbcloudsdk.SMBCloudSDKContext
import com.jaltatia.smbcloudsdk.bean.InputStringType
import com.jaltatia.smbcloudsdk.bean.SanityCheckResult

@Suppress("LocalVariableName", "MemberVisibilityCanBePrivate")
object SMBCloudSDKSanityCheckUtils {

    const val SANITY_CHECK_TYPE_USERNAME = "username" // 用户名
    const val SANITY_CHECK_TYPE_VERIFY_USERNAME = "verify_username" // 用户名(登入)
    const val SANITY_CHECK_TYPE_PARTNER_INFO_USER_NAME= "partner_info_user_name"  // 该类型的用户名在本地不做校验
    const val SANITY_CHECK_TYPE_VERIFY_CODE = "verify_code" // 验证码
    const val SANITY_CHECK_TYPE_PWD= "password" // 密码
    const val SANITY_CHECK_TYPE_SET_PWD = "set_password" // 设置密码
    const val SANITY_CHECK_TYPE_PHONE= "phone" // 手机号
    const val SANITY_CHECK_TYPE_EMAIL= "email" // 邮箱
    const val SANITY_CHECK_TYPE_EMAIL_OR_PHONE= "email_or_phone"
    const val SANITY_CHECK_TYPE_PRIVATE_SERVER_USER_NAME = "private_server_user_name" // 私有云用户名

    /**
     * Negative codes mean the input was rejected. Non-negative codes report a kind of name (0
     * email, 1 phone) or a password strength (3 strong, 4 normal, 5 weak), so a nonzero code does
     * not by itself mean failure.
     */
    const val TPWCOMM_EC_PASSWORD_WEAK = 5
    const val TPWCOMM_EC_PASSWORD_STRONG = 3
    const val TPWCOMM_EC_PASSWORD_NORMAL = 4
    const val TPWCOMM_EC_VALUE_TOO_LONG = -4
    const val TPWCOMM_EC_INVALID_VALUE = -2
    const val TPWCOMM_EC_INVALID_NAME = -6
    const val TPWCOMM_EC_NAME_EMAIL = 0
    const val TPWCOMM_EC_NAME_PHONE = 1
    const val TPWCOMM_EC_NAME_INVALID = -1
    const val TPWCOMM_EC_STRING_EMPTY = -7
    const val TPWCOMM_EC_VALUE_TOO_SHORT = -3
    const val TPWCOMM_EC_WRONG_TYPE = -5
    const val TPWCOMM_EC_STRING_LESS_THAN_2_TYPE = -9
    const val TPWCOMM_EC_STRING_ALL_SPACE = -8
    const val TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS = -10

    /**
     * Used by evaluatePasswordStrength: with two or three character kinds, a password longer than
     * this moves up one strength level.
     */
    const val TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC = 12

    /**
     * The device-name bounds are passed unchanged to SMBCloudSDKContext.sanityCheck;
     * sanityCheckOSDContent replaces the minimum with 0.
     */
    const val MODIFY_DEVICE_NAME_MIN_LEN = 1

    const val MODIFY_DEVICE_NAME_MAX_LEN = 31

    /**
     * Every map below is read with an elvis fallback, so any code without an entry, including 0,
     * gives an empty errorMsg instead of null.
     */
    private val usernameErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "请输入正确的手机号/邮箱",
        TPWCOMM_EC_STRING_EMPTY to "请输入用户名",
        TPWCOMM_EC_VALUE_TOO_LONG to "用户名最长为32位字符")

    private val passwordErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "请输入密码",
        TPWCOMM_EC_STRING_EMPTY to "请输入密码",
        TPWCOMM_EC_VALUE_TOO_SHORT to "密码长度不足，请输入6\u201332位字符",
        TPWCOMM_EC_VALUE_TOO_LONG to "长度超出限制")

    private val phoneErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "请输入正确的手机号",
        TPWCOMM_EC_STRING_EMPTY to "请输入正确的手机号",
        TPWCOMM_EC_VALUE_TOO_LONG to "请输入正确的手机号")

    private val emailErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "邮箱格式不正确，请重新输入",
        TPWCOMM_EC_STRING_EMPTY to "邮箱格式不正确，请重新输入",
        TPWCOMM_EC_VALUE_TOO_LONG to "邮箱格式不正确，请重新输入")

    private val verifyCodeErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "请输入正确的验证码",
        TPWCOMM_EC_STRING_EMPTY to "请输入验证码",
        TPWCOMM_EC_VALUE_TOO_LONG to "请输入正确的验证码",
        TPWCOMM_EC_VALUE_TOO_SHORT to "请输入正确的验证码")

    /**
     * Shared by both new-password checks; besides errors it holds the strength labels, so a
     * password that passes in sanityCheckNewRulesResult still gets display text.
     */
    private val passwordStrengthMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "密码中不能包含特殊字符",
        TPWCOMM_EC_STRING_EMPTY to "请输入密码",
        TPWCOMM_EC_VALUE_TOO_SHORT to "密码长度不足，请输入8\u201364位字符",
        TPWCOMM_EC_VALUE_TOO_LONG to "长度超出限制",
        TPWCOMM_EC_PASSWORD_STRONG to "密码强度：强",
        TPWCOMM_EC_PASSWORD_NORMAL to "密码强度：中",
        TPWCOMM_EC_PASSWORD_WEAK to "密码强度：弱",
        TPWCOMM_EC_STRING_LESS_THAN_2_TYPE to "至少包含数字、大写字母、小写字母和英文特殊字符中的两种",
        TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS to "密码不能包含账号或账号的倒叙。")

    private val tplinkIdErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "请输入正确的手机号或邮箱地址",
        TPWCOMM_EC_STRING_EMPTY to "请输入TP-LINK ID",
        TPWCOMM_EC_VALUE_TOO_LONG to "TP-LINK ID最多为64位字符",
        TPWCOMM_EC_INVALID_NAME to "请填写正确的手机或邮箱作为TP-LINK ID",)

    private val privateServerUserNameErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "输入含有非法字符",
        TPWCOMM_EC_STRING_EMPTY to "请输入用户名",
        TPWCOMM_EC_VALUE_TOO_LONG to "用户名最长为32位字符")

    private val newPasswordErrorMessages = mapOf(
        TPWCOMM_EC_INVALID_VALUE to "密码不一致，请重新输入",
        TPWCOMM_EC_STRING_EMPTY to "请输入新密码"
    )

    /**
     * Passes the bounds 1 and 31; the checking itself is done by SMBCloudSDKContext.sanityCheck.
     */
    fun sanityCheckDeviceName(value: String): SanityCheckResult {
        return SMBCloudSDKContext.sanityCheck(value, InputStringType.DeviceName,MODIFY_DEVICE_NAME_MIN_LEN,MODIFY_DEVICE_NAME_MAX_LEN)
    }

    /**
     * Only SANITY_CHECK_TYPE_SET_PWD is handled; any other checkType returns code 0 with an empty
     * message. mTPLinkID is the account string that the password must not contain, forwards or
     * reversed.
     */
    fun sanityCheckNewRulesResult(checkStr: String,checkType:String,mTPLinkID:String): SanityCheckResult {
        val result = SanityCheckResult(0, "")
        if (checkType == SANITY_CHECK_TYPE_SET_PWD) {
            val regNewPwd = SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password)
            when {
                // The pattern test comes first, so the empty and length branches are reached only
                // by strings the resource pattern accepts.
                !checkStr.matches(Regex(regNewPwd)) -> {
                    result.errorCode = TPWCOMM_EC_INVALID_VALUE
                }
                checkStr.isEmpty() -> {
                    result.errorCode = TPWCOMM_EC_STRING_EMPTY
                }
                checkStr.length < 8 -> {
                    result.errorCode = TPWCOMM_EC_VALUE_TOO_SHORT
                }
                checkStr.length > 64 -> {
                    result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                }
                // Example: with mTPLinkID "abc", both "xabc12345" and "xcba12345" are rejected
                // with code -10.
                checkStr.contains(mTPLinkID) || checkStr.contains(StringBuffer(mTPLinkID).reverse().toString()) -> {
                    result.errorCode = TPWCOMM_EC_CONTAINS_PWD_OR_PWD_FLASHBACKS
                }
                else -> {
                    // At this point the length is between 8 and 64, so the strength helper never
                    // sees an empty string from here.
                    val res = evaluatePasswordStrength(checkStr)
                    result.errorCode = res
                }
            }
            // Maps either the error code or the strength code (3, 4 or 5) to its text.
            result.errorMsg = (passwordStrengthMessages[result.errorCode] ?: "")
        }
        return result
    }

    /**
     * 计算密码强度
     * 统计出现的字符类别（大写字母、小写字母、数字、其他字符）种数：
     * 1种：不满足至少包含两种类别的要求；
     * 2种：长度不超过12为弱，否则为中；
     * 3种：长度超过12为强，否则为中；
     * 4种：强。
     */
    private fun evaluatePasswordStrength(pwd: String) : Int {
        // Each flag goes from 0 to 1 on the first character of its kind, so typeCount counts
        // distinct kinds (0 to 4), not characters.
        var pwdStrength = 0
        var capitalLetters = 0
        var lowercaseLetters = 0
        var numberChar = 0
        var specialCharacters = 0 // 特殊字符
        var typeCount = 0 // 出现的字符类别数
        // The regexes are rebuilt from resources on every character. The order of the branches
        // means any character matched by none of the three patterns counts as special.
        for (char in pwd.toCharArray()) {
            val strChar = char.toString()
            when {
                strChar.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Capital_Letters))) -> { // 大写字母
                    if (capitalLetters == 0) {
                        capitalLetters = 1
                        typeCount++
                    }
                }
                strChar.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Lowercase_English_Letters))) -> { // 小写字母
                    if (lowercaseLetters == 0) {
                        lowercaseLetters = 1
                        typeCount++
                    }
                }
                strChar.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) -> { // 0-9 数字
                    if (numberChar == 0) {
                        numberChar = 1
                        typeCount++
                    }
                }
                else -> {
                    if (specialCharacters == 0) {
                        specialCharacters++
                        typeCount++
                    }
                }
            }
        }
        // Example: 10 characters made only of lowercase letters and digits give two kinds and
        // length ≤ 12, so the result is WEAK (5); 13 such characters give NORMAL (4). With 0 kinds
        // (an empty string) no branch matches.
        when (typeCount) {
            1 -> { // 只包含一种字符类别
                pwdStrength = TPWCOMM_EC_STRING_LESS_THAN_2_TYPE
            }
            2 -> { // 包含两种字符类别
                if(pwd.length > TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC) {
                    pwdStrength = TPWCOMM_EC_PASSWORD_NORMAL
                } else {
                    pwdStrength = TPWCOMM_EC_PASSWORD_WEAK
                }
            }
            3 -> { // 包含三种字符类别
                if(pwd.length > TPWCOMM_PASSWORD_LENGTH_FOR_GENERIC) {
                    pwdStrength = TPWCOMM_EC_PASSWORD_STRONG
                } else {
                    pwdStrength = TPWCOMM_EC_PASSWORD_NORMAL
                }
            }
            4 -> { // 包含全部四种字符类别
                pwdStrength = TPWCOMM_EC_PASSWORD_STRONG
            }
        }
        // Returns 0 only when typeCount is 0.
        return pwdStrength
    }


    /**
     * Same as sanityCheckDeviceName except the minimum length is 0.
     */
    fun sanityCheckOSDContent(value: String): SanityCheckResult {
        return SMBCloudSDKContext.sanityCheck(value, InputStringType.DeviceName,0,MODIFY_DEVICE_NAME_MAX_LEN)
    }


    /**
     * Runs the same pattern and 8–64 length checks as SET_PWD, but with no account or strength
     * check, so a valid input returns code 0 and an empty message.
     */
    fun sanityCheckPrivateServerPwdResult(checkStr: String): SanityCheckResult {
        val result = SanityCheckResult(0, "")
        val regNewPwd = SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password)
        when {
            !checkStr.matches(Regex(regNewPwd)) -> {
                result.errorCode = TPWCOMM_EC_INVALID_VALUE
            }
            checkStr.isEmpty() -> {
                result.errorCode = TPWCOMM_EC_STRING_EMPTY
            }
            checkStr.length < 8 -> {
                result.errorCode = TPWCOMM_EC_VALUE_TOO_SHORT
            }
            checkStr.length > 64 -> {
                result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
            }
        }
        // The strength-map wording is used here, including the 8–64 length text.
        result.errorMsg = (passwordStrengthMessages[result.errorCode] ?: "")
        return result
    }

    /**
     * Dispatches on checkType. Unlisted types, including SET_PWD and PARTNER_INFO_USER_NAME, match
     * no branch and return code 0 with an empty message.
     */
    fun sanityCheckResult(checkStr: String, checkType: String): SanityCheckResult {
        val result = SanityCheckResult(0, "")
        when (checkType) {
            // 用户名
            SANITY_CHECK_TYPE_USERNAME, SANITY_CHECK_TYPE_VERIFY_USERNAME -> {
                when {
                    // A pattern mismatch wins over the length check, so an over-long string that
                    // the pattern also rejects reports -2, not -4.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_UserName))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    // The limit tested here is 128, independent of the texts in the message maps.
                    checkStr.length > 128 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                    }
                    // Phone is tested before email, so a string that both patterns accept is
                    // reported as phone (1). If neither matches, the code stays 0, the same value
                    // as TPWCOMM_EC_NAME_EMAIL.
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_PhoneNumber))) -> {
                        result.errorCode = TPWCOMM_EC_NAME_PHONE
                    }
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email))) -> {
                        result.errorCode = TPWCOMM_EC_NAME_EMAIL
                    }
                }
                // The login variant takes its texts from the TP-LINK ID map. The positive name
                // codes have no entry in either map, so they give an empty message.
                result.errorMsg =  if (checkType == SANITY_CHECK_TYPE_USERNAME) {
                    usernameErrorMessages[result.errorCode] ?: ""
                } else {
                    tplinkIdErrorMessages[result.errorCode] ?: ""
                }
            }
            // 密码
            SANITY_CHECK_TYPE_PWD -> {
                when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_New_Password))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    checkStr.isEmpty() -> {
                        result.errorCode = TPWCOMM_EC_STRING_EMPTY
                    }
                    // Minimum 6 here, while the new-password checks require 8.
                    checkStr.length < 6 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_SHORT
                    }
                    checkStr.length > 64 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                    }
                }
                result.errorMsg = (passwordErrorMessages[result.errorCode]) ?: ""
            }
            // 手机号
            SANITY_CHECK_TYPE_PHONE -> { // 手机号
                when {
                    // Reg_Number is matched against the whole string, so every character must
                    // satisfy it before the length limit of 11 is checked.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    checkStr.isEmpty() -> {
                        result.errorCode = TPWCOMM_EC_STRING_EMPTY
                    }
                    checkStr.length > 11 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                    }
                }
                result.errorMsg =  (phoneErrorMessages[result.errorCode] ?: "")
            }
            // 邮箱
            SANITY_CHECK_TYPE_EMAIL -> {
                when {
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    checkStr.isEmpty() -> {
                        result.errorCode = TPWCOMM_EC_STRING_EMPTY
                    }
                    checkStr.length > 128 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                    }
                }
                result.errorMsg = (emailErrorMessages[result.errorCode] ?: "")
            }
            // 手机号/邮箱 校验
            SANITY_CHECK_TYPE_EMAIL_OR_PHONE -> {
                // Only classifies the string: no error code and no message are set, so anything
                // matched by neither pattern returns 0 with an empty errorMsg.
                when{
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_PhoneNumber))) -> {
                        result.errorCode = TPWCOMM_EC_NAME_PHONE
                    }
                    checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Email))) -> {
                        result.errorCode = TPWCOMM_EC_NAME_EMAIL
                    }
                }
            }
            // 验证码
            SANITY_CHECK_TYPE_VERIFY_CODE -> {
                when {
                    // The code has a minimum of 6 but no maximum check, even though the message
                    // map has a too-long entry.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.Reg_Number))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    checkStr.isEmpty() -> {
                        result.errorCode = TPWCOMM_EC_STRING_EMPTY
                    }
                    checkStr.length < 6 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_SHORT
                    }
                }
                result.errorMsg = (verifyCodeErrorMessages[result.errorCode] ?: "")
            }
            // 私有云用户名
            SANITY_CHECK_TYPE_PRIVATE_SERVER_USER_NAME->{
                when {
                    // Pattern first, then empty, then the 32-character limit.
                    !checkStr.matches(Regex(SMBCloudSDKContext.getContext().getString(R.string.reg_private_server_username))) -> {
                        result.errorCode = TPWCOMM_EC_INVALID_VALUE
                    }
                    checkStr.isEmpty() -> {
                        result.errorCode = TPWCOMM_EC_STRING_EMPTY
                    }
                    checkStr.length > 32 -> {
                        result.errorCode = TPWCOMM_EC_VALUE_TOO_LONG
                    }
                }
                result.errorMsg = (privateServerUserNameErrorMessages[result.errorCode]) ?: ""
            }
            else -> {}
        }
        // A fresh result object is returned on every call, so callers may modify it.
        return result
    }

}
