/*
 * Writes a failed credit request to the error log as one message plus structured parameters. The
 * parameters attach the current user's id and role, the endpoint, the status code, the cause and
 * the stack trace. The identity is fetched from the provider on every call rather than cached.
 */
package me.greenlight.credit.data.api

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.identity.IdentityProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ExcludeFromGeneratedCoverageReport
class CreditApiErrorLogger @Inject constructor(
    private val identityProvider: IdentityProvider,
) {
    fun logCreditError(
        tag: String,
        endpoint: String,
        error: Throwable,
    ) {
        val identity = identityProvider.provideIdentity()
        // The message joins the tag, code, endpoint and error text with spaces, and a missing code
        // or message becomes empty. For example, a 404 on v1/cards/summary gives "Error: <tag> 404
        // v1/cards/summary" followed by the error text.
        GLLog.e(
            tag = tag,
            message = "Error: $tag ${error.apiErrorCode.orEmpty()} $endpoint ${error.message.orEmpty()}",
            params =
                mapOf(
                    CAUSE_PROPERTY_KEY to (error.cause?.message ?: ""),
                    STACKTRACE_PROPERTY_KEY to error.stackTraceToString(),
                    USER_ID_PROPERTY_KEY to identity.id,
                    USER_ROLE_PROPERTY_KEY to identity.role.toString(),
                    ENDPOINT_PROPERTY_KEY to endpoint,
                    STATUS_CODE_PROPERTY_KEY to (error.apiErrorCode ?: ""),
                ),
        )
    }

    /**
     * Keys for the structured parameters. A null cause message or code is sent as an empty string.
     */
    companion object {
        private const val CAUSE_PROPERTY_KEY = "cause"
        private const val STACKTRACE_PROPERTY_KEY = "stackTrace"
        private const val USER_ID_PROPERTY_KEY = "userId"
        private const val USER_ROLE_PROPERTY_KEY = "userRole"
        private const val ENDPOINT_PROPERTY_KEY = "endpoint"
        private const val STATUS_CODE_PROPERTY_KEY = "statusCode"
    }
}
