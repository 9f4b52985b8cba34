/*
 * Turns any Throwable into text fit to show a user and wraps that text in an error toast. The type
 * checks run in order: messages sent by the server come first, either from an API error object or
 * from the "message" field of an HTTP error body's JSON. Connection failures and server or timeout
 * failures come next. Anything else, or any empty result, falls back to the generic text.
 */
package me.greenlight.invest.base

import java.net.ConnectException
import java.net.SocketTimeoutException
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpGeneralErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import org.json.JSONObject
import retrofit2.HttpException

const val GENERIC_ERROR_MESSAGE = "Oops... Something went wrong"
const val NO_CONNECTION_ERROR_MESSAGE = "Unable to reach Greenlight at the moment, please check your internet connection."
const val TRY_AGAIN_ERROR_MESSAGE = "Unable to reach Greenlight at the moment, please try again later."

val Throwable.userFriendlyApiError: String
    get() = when (this) {
        is APIErrorException -> this.apiError?.message?.ifEmpty { GENERIC_ERROR_MESSAGE } ?: GENERIC_ERROR_MESSAGE
        is HttpException -> this.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }?.takeIf { it.isNotEmpty() } ?: GENERIC_ERROR_MESSAGE
        is HttpNoInternetConnectionException, is ConnectException -> NO_CONNECTION_ERROR_MESSAGE
        is HttpServerDownException, is HttpGeneralErrorException, is SocketTimeoutException -> TRY_AGAIN_ERROR_MESSAGE
        else -> GENERIC_ERROR_MESSAGE
    }

/**
 * Builds an error-styled toast from the same text, so toasts and inline errors always agree.
 */
fun Throwable.toToastMessage(): Toaster.ToastMessage = Toaster.ToastMessage.error(userFriendlyApiError)
