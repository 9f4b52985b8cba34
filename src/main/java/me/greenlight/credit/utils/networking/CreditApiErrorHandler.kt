/*
 * Maps a request error to the Throwable shown in the UI. The backend message passes through only
 * for a write method combined with a 400 or 422 API error; every other case gets fixed generic
 * text.
 */
package me.greenlight.credit.utils.networking

import java.net.HttpURLConnection
import javax.inject.Inject
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException

/**
 * Class to handle for generic error messages for unexpected errors and not expose the content of the backend to the final user
 */
class CreditApiErrorHandler @Inject constructor() {

    private val requestMethodsWithNoGenericMessage = setOf(
        HttpMethod.POST,
        HttpMethod.PUT,
        HttpMethod.PATCH
    )

    private val httpCodesWithNoGenericMessage = setOf(
        HttpURLConnection.HTTP_BAD_REQUEST,
        422
    )

    /**
     * Returns a new Throwable in both cases, so the original type, cause and stack trace are
     * dropped; if the original message is null, the result has a null message.
     */
    fun convertToUiError(throwable: Throwable, httpMethod: HttpMethod): Throwable {
        return if (shouldShowApiErrorMessage(throwable, httpMethod)) {
            Throwable(throwable.message)
        } else {
            Throwable("An error has occurred. Please try again")
        }
    }

    private fun shouldShowApiErrorMessage(throwable: Throwable, httpMethod: HttpMethod): Boolean {
        // Any throwable that is not an APIErrorException gives a null code here. The code set does
        // not contain null, so such errors always get the generic text.
        val apiErrorException = throwable as? APIErrorException
        val shouldShow =
            requestMethodsWithNoGenericMessage.contains(httpMethod) && httpCodesWithNoGenericMessage.contains(
                apiErrorException?.httpCode
            )
        return shouldShow
    }
}
