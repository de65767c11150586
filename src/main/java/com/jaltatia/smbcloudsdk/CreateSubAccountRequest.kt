/*
 * Creates an account with AccountRepository.fastCreateAccount and passes the error code it returns
 * to onResult once the suspend call finishes.
 */
package com.jaltatia.smbcloudsdk

import com.jaltatia.smbcloudsdk.manager.AccountRepository

suspend fun createSubAccountRequest(
    accountName: String,
    password: String,
    email: String,
    phone: String,
    nickname: String,
    onResult: (errorCode: Int) -> Unit
) {
    val errorCode = AccountRepository.fastCreateAccount(accountName, password, email, phone, nickname)
    onResult(errorCode)
}
