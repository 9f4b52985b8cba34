/*
 * Turns a failed request into the text shown to users. The server's message is kept only for POST,
 * PUT or PATCH requests rejected with status 400 or 422, and otherwise a fixed generic message is
 * used.
 */
package me.greenlight.credit.data.api

import me.greenlight.credit.data.utils.HttpMethod
import me.greenlight.platform.networking.exceptionhandling.exceptions.APIErrorException
import javax.inject.Inject

private const val DEFAULT_ERROR_MESSAGE = "An error has occurred. Please try again"

class CreditApiErrorHandler @Inject constructor() {
    private val requestMethodsWithNoGenericMessage = setOf(HttpMethod.POST, HttpMethod.PUT, HttpMethod.PATCH)
    private val httpCodesWithNoGenericMessage = setOf(400, 422)

    /**
     * The message is wrapped in a new plain Throwable, so the original exception's type and cause
     * are not kept.
     */
    fun convertToUiError(throwable: Throwable, httpMethod: HttpMethod): Throwable =
        Throwable(convertToUiMessage(throwable, httpMethod))

    fun convertToUiMessage(throwable: Throwable, httpMethod: HttpMethod): String =
        if (shouldShowApiErrorMessage(throwable, httpMethod)) throwable.message ?: DEFAULT_ERROR_MESSAGE
        else DEFAULT_ERROR_MESSAGE

    /**
     * A throwable that is not an APIErrorException yields a null code, which the set never
     * contains, so it always gets the generic text. For example, a PUT failing with 422 shows its
     * own message, but a GET failing with 422 does not.
     */
    private fun shouldShowApiErrorMessage(throwable: Throwable, httpMethod: HttpMethod): Boolean {
        val apiException = throwable as? APIErrorException
        return requestMethodsWithNoGenericMessage.contains(httpMethod) &&
            httpCodesWithNoGenericMessage.contains(apiException?.httpCode)
    }
}
