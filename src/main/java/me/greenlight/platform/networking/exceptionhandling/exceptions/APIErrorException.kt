/*
 * Wraps a parsed APIError in an HttpClientException, and a null error gives httpCode 0 and a null
 * message.
 */
package me.greenlight.platform.networking.exceptionhandling.exceptions

import me.greenlight.platform.networking.exceptionhandling.data.APIError

class APIErrorException (var apiError: APIError?) : HttpClientException(apiError?.httpCode ?: 0, apiError?.message) {

    companion object {
        fun getApiErrorResponse(throwable: Throwable): APIError? {
            // Null for any other throwable.
            return if (throwable is APIErrorException) throwable.apiError else null
        }
    }

}
