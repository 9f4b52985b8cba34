@file:JvmName("ApiErrorFunctions")

package me.greenlight.data.util

/*
 * Function forms of [userFriendlyApiError] and [apiErrorCode]: callers use both
 * `getUserFriendlyApiError(t)` and `t.getUserFriendlyApiError()`.
 */

@JvmName("userFriendlyApiErrorOf")
fun getUserFriendlyApiError(throwable: Throwable): String = throwable.userFriendlyApiError

@JvmName("userFriendlyApiErrorOfReceiver")
fun Throwable.getUserFriendlyApiError(): String = userFriendlyApiError

@JvmName("apiErrorCodeOf")
fun getApiErrorCode(throwable: Throwable): String? = throwable.apiErrorCode

@JvmName("apiErrorCodeOfReceiver")
fun Throwable.getApiErrorCode(): String? = apiErrorCode
