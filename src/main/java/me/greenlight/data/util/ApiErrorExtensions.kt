/*
 * Turns any Throwable into user-facing text or an error code. API error exceptions carry an
 * already parsed response, and Retrofit HttpExceptions are read from their JSON error body.
 * Connection, timeout and server failures map to fixed messages. Both userFriendlyApiError and
 * apiErrorCode read the HttpException error body, and toToastMessage and environmentMessaging
 * build on userFriendlyApiError.
 */
package me.greenlight.data.util

import java.net.ConnectException
import java.net.SocketTimeoutException

import me.greenlight.Env
import me.greenlight.api.exception.HttpClientException
import me.greenlight.api.exception.HttpGeneralErrorException
import me.greenlight.api.exception.HttpNoInternetConnectionException
import me.greenlight.api.exception.HttpServerDownException
import me.greenlight.api.v1.APIErrorException
import me.greenlight.app.main.util.toast.ToastMessage

import org.json.JSONObject

import retrofit2.HttpException

val Throwable.userFriendlyApiError: String
    get() {
        // Branches are tested in order, so the first matching type decides the text, and anything
        // unmatched gets the generic message.
        return if (this is APIErrorException) {
            this.apiErrorResponse.message
        } else if (this is HttpException) {
            val body = this.response()?.errorBody()
            val detailedMessage : String
            // Takes the "message" field of the error body. A body that is not JSON, or has no
            // message, gives the generic text.
            detailedMessage = runCatching { JSONObject(body?.string()).optString("message") }.getOrNull()
                ?.takeIf { it.isNotEmpty() } ?: "Oops.. Something went wrong"
            detailedMessage
        } else if (this is ConnectException || this is HttpNoInternetConnectionException) {
            "Unable to reach Lumora at the moment, please check your internet connection."
        } else if (this is SocketTimeoutException
                || this is HttpServerDownException
                || this is HttpGeneralErrorException
        ) {
            "Unable to reach Lumora at the moment, please try again later."
        } else
            "Oops.. Something went wrong"
    }

val Throwable.apiErrorCode: String?
    get() {
        return when {
            this is APIErrorException -> {
                this.apiErrorResponse.code
            }
            this is HttpException -> {
                // A body that is not JSON, or has no code, gives null.
                runCatching {
                    val body = JSONObject(this.response()?.errorBody()?.string())
                    // getString throws when "code" is missing, and runCatching turns that into
                    // null; a body of {"code":"E12"} gives "E12".
                    body.getString("code")
                }.getOrNull()
            }
            this is HttpClientException -> {
                // Gives the numeric status as text, so a 401 yields "401", the same value
                // ErrorCode.UNAUTHORIZED holds.
                this.httpCode.toString()
            }
            else -> {
                null
            }
        }
    }

fun Throwable.toToastMessage(): ToastMessage = ToastMessage.error(
        this.userFriendlyApiError
)

fun Throwable.environmentMessaging(): String {

    fun defaultMessage() : String {
        // The ?.let { it } steps pass the value through unchanged, so the result is message, else
        // localizedMessage, else the throwable's toString.
        return this.message?.let {
            it
        } ?: this.localizedMessage?.let {
            it
        } ?: "No message provided -- $this"
    }
    if(Env.isProduction()) {
        // Production keeps the throwable's own message when there is one, and uses the friendly
        // text only when message is null.
        return this.message ?: this.userFriendlyApiError
    } else {
        // Example: IOException("timeout") outside production gives the marker header, a blank
        // line, then "Error = timeout".
        return "===non-production===\n\n" +
                "Error = ${defaultMessage()}"
    }
}
