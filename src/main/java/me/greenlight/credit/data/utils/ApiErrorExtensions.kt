/*
 * Maps any Throwable to text for display. Backend text is used when an API error or an HTTP error
 * body carries a non-empty message. Network failure types get a connectivity or retry message, and
 * everything else gets the generic one. The checks run in a fixed order, so the first matching
 * type decides the result.
 */
package me.greenlight.credit.data.utils

import java.net.ConnectException
import java.net.SocketTimeoutException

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
    get() {
        var error = GENERIC_ERROR_MESSAGE
        if (this is APIErrorException) {
            // A null apiError or null message falls back to the generic text, and an empty backend
            // message also leaves it unchanged.
            val backendMessage = apiError?.message ?: error
            if (backendMessage.isNotEmpty()) {
                error = backendMessage
            }
        } else if (this is HttpException) {
            // Takes the "message" field of the error body. Unparseable JSON yields null and a
            // missing field yields "", so both keep the generic text.
            error = response()?.errorBody()?.string()?.run {
                runCatching { JSONObject(this).optString("message") }.getOrNull()
            }?.takeIf { it.isNotEmpty() } ?: error
        } else if (this is ConnectException || this is HttpNoInternetConnectionException) {
            error = NO_CONNECTION_ERROR_MESSAGE
        } else if (this is SocketTimeoutException || this is HttpServerDownException || this is HttpGeneralErrorException) {
            error = TRY_AGAIN_ERROR_MESSAGE
        }
        return error
    }
