/*
 * Turns any Throwable into a user-facing message and an optional error code, and wraps the message
 * in an error ToastMessage. A non-empty message from the server wins; otherwise connection
 * failures, timeouts and server errors map to fixed texts, and anything else gets the generic
 * text.
 */
package me.greenlight.platform.refresh.util

import java.net.ConnectException
import java.net.SocketTimeoutException
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpClientException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpGeneralErrorException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.refresh.ToastMessage
import org.json.JSONObject
import retrofit2.HttpException

const val GENERIC_ERROR_MESSAGE = "Oops... Something went wrong"
const val NO_CONNECTION_ERROR_MESSAGE = "Unable to reach Greenlight at the moment, please check your internet connection."
const val TRY_AGAIN_ERROR_MESSAGE = "Unable to reach Greenlight at the moment, please try again later."

val Throwable.userFriendlyApiError: String
    get() {

        return when {
            this is APIErrorException -> {
                // A null error, a null message and an empty message all fall back to the generic
                // text.
                this.apiError?.message?.let {
                    if (it.isEmpty()) {
                        GENERIC_ERROR_MESSAGE
                    } else {
                        it
                    }
                } ?: GENERIC_ERROR_MESSAGE
            }
            this is HttpException -> {
                // A body that is not JSON, or that lacks a "message" string, yields null or "" and
                // falls back to the generic text. For example, {"message":"Card locked"} gives
                // "Card locked".
                this.response()?.errorBody()?.string()?.let { errorJSON ->
                    val errorObject = runCatching { JSONObject(errorJSON) }.getOrNull()
                    errorObject?.optString("message")
                }?.takeIf { it.isNotEmpty() } ?: GENERIC_ERROR_MESSAGE

            }
            this is ConnectException ||
                this is HttpNoInternetConnectionException -> {
                NO_CONNECTION_ERROR_MESSAGE
            }
            this is SocketTimeoutException ||
                this is HttpServerDownException ||
                this is HttpGeneralErrorException -> {
                TRY_AGAIN_ERROR_MESSAGE
            }
            else -> {
                GENERIC_ERROR_MESSAGE
            }
        }
    }

val Throwable.apiErrorCode: String?
    get() {
        return when (this) {
            is APIErrorException -> {
                this.apiError?.code
            }
            is HttpException -> {
                // Parses the exception's message text, not the response body, as JSON; a parse
                // failure or a missing "code" key gives null.
                runCatching { JSONObject(this.message()).getString("code") }.getOrNull()
            }
            is HttpClientException -> {
                // The numeric HTTP code is returned as a string, so 404 becomes "404".
                this.httpCode.toString()
            }
            else -> {
                null
            }
        }
    }

fun Throwable.toToastMessage() = ToastMessage.error(userFriendlyApiError)
