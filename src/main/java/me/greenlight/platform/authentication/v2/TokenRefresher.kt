/*
 * Asks the token API for new tokens, sending the device UUID and the current refresh token, and
 * retries up to a bounded number of attempts. The first successful response with a non-blank
 * access token is returned at once as the new token info. A 401 ends the loop immediately as a
 * logout failure, or as a forced password-reset logout when the error body's type says so. Other
 * outcomes are logged as numbered reasons, and once the attempts run out a single failure lists
 * every reason.
 */
package me.greenlight.platform.authentication.v2

import me.greenlight.platform.authentication.LogTag
import me.greenlight.platform.authentication.d
import me.greenlight.platform.foundation.authentication.TokenInfo
import me.greenlight.platform.foundation.log.Logger
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Refreshes a given token.
 */
public class TokenRefresher(
    private val accessTokenApi: AccessTokenApi,
    private val deviceUUID: String,
    private val maxAttempts: Int,
    private val logger: Logger
) {

    /**
     * Locks on this instance, so callers sharing one refresher run their refreshes one after
     * another rather than in parallel.
     */
    @Synchronized
    public fun refresh(tokenInfo: TokenInfo): Result<TokenInfo> {
        // Always equals errors.size; it numbers each reason and is reported in the final message.
        var errorsWhileRefreshing = 0
        val errors = mutableListOf<String>()

        // A null or blank reason becomes a generic text, e.g. a second failure with null records
        // "Attempt 2. Reason: Failure to refresh token. ".
        fun recordRefreshError(error: String?) {
            errorsWhileRefreshing++
            errors += "Attempt $errorsWhileRefreshing. " +
                "Reason: ${if (error.isNullOrBlank()) "Failure to refresh token" else error}. "
        }

        // Zero-based for logging while recorded errors count from 1; with maxAttempts 3 this logs
        // attempts 0, 1 and 2.
        for (attempt in 0..<finalMaxAttempts()) {
            logd("Refreshing token. Attempt $attempt")

            try {
                // The same refresh token is sent on every attempt.
                val response = accessTokenApi.refreshToken(
                    deviceUuid = deviceUUID,
                    refreshToken = tokenInfo.refreshToken
                ).execute()

                if (response.isSuccessful) {
                    val body = response.body()

                    // A successful code without a body, or with a blank access token, counts as a
                    // failed attempt and the loop retries.
                    if (body == null) {
                        recordRefreshError("Empty response body")
                    } else if (body.accessToken.isNotBlank()) {
                        return Result.success(
                            value = body.toTokenInfo()
                        )
                    } else {
                        recordRefreshError("Empty access token")
                    }
                } else when (response.code()) {
                    // Every branch under 401 returns, so an unauthorized response is never
                    // retried.
                    401 -> {
                        val errorResponseJson = response.errorBody()?.string()

                        // A missing or empty error body still logs out, with a generic message.
                        if (errorResponseJson.isNullOrEmpty()) {
                            return Result.failure(
                                LogoutRequestedException("Logout requested by the server")
                            )
                        } else {
                            return try {
                                // With the default Json settings, a missing field or an unknown
                                // key throws, and so does malformed text; any of these falls to
                                // the catch below.
                                val tokenRefresherErrorResponse = Json.decodeFromString<TokenRefresherErrorResponse>(
                                    errorResponseJson
                                )

                                // Matched by substring, so a type that only contains the code
                                // still forces a password reset.
                                if (tokenRefresherErrorResponse.type.contains(PASSWORD_RESET_HARD_ERROR)) {
                                    Result.failure(
                                        ForcePasswordResetLogout(tokenRefresherErrorResponse.detail)
                                    )
                                } else {
                                    Result.failure(
                                        LogoutRequestedException(tokenRefresherErrorResponse.detail)
                                    )
                                }
                            } catch (exception: Exception) {
                                // The raw body text becomes the logout message when it can't be
                                // decoded.
                                Result.failure(
                                    LogoutRequestedException(errorResponseJson)
                                )
                            }
                        }
                    }
                    else -> {
                        // Other failing codes, e.g. 500, are recorded with their error body and
                        // retried.
                        recordRefreshError(response.errorBody()?.string())
                    }
                }
            } catch (exception: Exception) {
                // Catches exceptions thrown by the request or while reading the response; the
                // message becomes the reason.
                recordRefreshError(exception.message)
            }
        }

        // After three failed attempts this reads "Couldn't refresh token after 3 attempts."
        // followed by one reason per line.
        return Result.failure(Exception("Couldn't refresh token after $errorsWhileRefreshing attempts.\nErrors: ${errors.joinToString(separator = "\n")}"))
    }

    /**
     * Adds the v2 auth-flow tag to any params the caller passes.
     */
    private fun logd(message: String, params: Map<String, Any> = emptyMap()) {
        logger.d(
            tag = TAG,
            message = message,
            params = params + LogTag.AuthFlow.v2()
        )
    }

    private companion object {
        private const val TAG = "TokenRefresher"
        /**
         * Matched by substring against the 401 error type.
         */
        private const val PASSWORD_RESET_HARD_ERROR = "ERR_PASSWORD_RESET_HARD"
        private const val MIN_REFRESH_ATTEMPTS = 1
        private const val MAX_REFRESH_ATTEMPTS = 10
        private const val DEFAULT_REFRESH_ATTEMPTS = 3
    }

    /**
     * Returns the number of attempts, based on the configured [maxAttempts]. If the needed
     * [maxAttempts] is not supported, returns the default value of 3 attempts.
     */
    private fun finalMaxAttempts(): Int {
        // Only 1 through 10 are used as given. A value of 0, a negative or anything above 10
        // gives 3 attempts.
        return if (maxAttempts >= MIN_REFRESH_ATTEMPTS && maxAttempts <= MAX_REFRESH_ATTEMPTS) {
            maxAttempts
        } else {
            DEFAULT_REFRESH_ATTEMPTS
        }
    }
}
