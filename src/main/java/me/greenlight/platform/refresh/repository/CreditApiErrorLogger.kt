/*
 * Writes one error-level log entry for a failed credit API call, combining the caller's tag and
 * endpoint with details from the throwable and the identity the provider returns.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.util.getApiErrorCode
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Log an api error with standard set of metadata
 */
@Singleton
class CreditApiErrorLogger @Inject constructor(
    private val identityProvider: IdentityProvider
) {
    /**
     * Identity is fetched on every call, so the entry carries whatever identity is current at
     * failure time. A null error code, message or cause becomes an empty string. For example, tag
     * "Credit", endpoint "/summary" and no code or message give the text "Error: Credit  /summary
     * " with a doubled and a trailing space.
     */
    fun logCreditError(tag: String, endpoint: String, error: Throwable) {
        val identity = identityProvider.provideIdentity()
        GLLog.e(tag = tag, message = "Error: $tag ${error.getApiErrorCode() ?: ""} $endpoint ${error.message ?: ""}", params = mapOf(
            CAUSE_PROPERTY_KEY to (error.cause?.message ?: ""),
            STACKTRACE_PROPERTY_KEY to error.stackTraceToString(),
            USER_ID_PROPERTY_KEY to identity.id,
            USER_ROLE_PROPERTY_KEY to identity.role.toString(),
            ENDPOINT_PROPERTY_KEY to endpoint,
            STATUS_CODE_PROPERTY_KEY to (error.getApiErrorCode() ?: ""))
        )
    }

    companion object {
        private const val CAUSE_PROPERTY_KEY = "cause"
        private const val STACKTRACE_PROPERTY_KEY = "stackTrace"
        private const val USER_ID_PROPERTY_KEY = "userId"
        private const val USER_ROLE_PROPERTY_KEY = "userRole"
        private const val ENDPOINT_PROPERTY_KEY = "endpoint"
        private const val STATUS_CODE_PROPERTY_KEY = "statusCode"
    }
}
