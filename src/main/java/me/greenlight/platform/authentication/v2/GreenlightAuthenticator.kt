/*
 * Handles OkHttp 401 responses by building a retry request with a usable access token, or
 * returning null to give up. authenticate caps the retry chain, then takes one of two paths. With
 * no stored refresh token it asks the TokenProvider for a new token; otherwise it runs the
 * TokenRefresher. Both paths are synchronized on the instance and re-read the vault, so a thread
 * that waited can reuse a token another thread already stored. Refresh failures that demand logout
 * clear the vault and credentials and notify listeners, while other refresh failures fall back to
 * the TokenProvider.
 */
package me.greenlight.platform.authentication.v2

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.authentication.AuthEventListener
import me.greenlight.platform.authentication.AuthEvents
import me.greenlight.platform.authentication.LogTag
import me.greenlight.platform.authentication.e
import me.greenlight.platform.authentication.i
import me.greenlight.platform.authentication.w
import me.greenlight.platform.foundation.authentication.AccessToken
import me.greenlight.platform.foundation.authentication.TokenInfo
import me.greenlight.platform.foundation.authentication.TokenProvider
import me.greenlight.platform.foundation.log.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class GreenlightAuthenticator(
    private val tokenVault: AccessTokenVault,
    private val credentialsStorage: CredentialsStorage,
    private val tokenProvider: TokenProvider,
    private val tokenRefresher: TokenRefresher,
    private val maxAuthFollowUps: Int,
    private val logger: Logger,
) : Authenticator, AuthEvents {

    /**
     * Registered listeners; register and unregister change this plain list directly, with no
     * locking.
     */
    private val authEventListeners = mutableListOf<AuthEventListener>()

    override fun register(listener: AuthEventListener) {
        authEventListeners.add(listener)
    }

    override fun unregister(listener: AuthEventListener) {
        authEventListeners.remove(listener)
    }

    /**
     * Called by OkHttp after a 401. The returned request is sent as the retry, and null ends
     * authentication, so the 401 reaches the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Example: with maxAuthFollowUps = 3, the first 401 has no prior response, so the count is
        // 1. After two retries the chain counts 3 and the method gives up.
        if (retryCount(response) >= maxAuthFollowUps) {
            loge(
                "Max authentication follow ups reached, " +
                        "giving up. Current=${retryCount(response)}, max=$maxAuthFollowUps",
                mapOf(LogTag.originalRequest(response.request.url.encodedPath)),
            )
            return null
        }

        // Read outside the lock only to pick a path; the chosen method reads the vault again once
        // it holds the lock.
        val currentToken = tokenVault.tokenInfo()
        // A missing TokenInfo or a null or blank refresh token leaves nothing to refresh, so a new
        // token is obtained instead.
        return if (currentToken?.refreshToken.isNullOrBlank()) {
            obtainNewToken(response)
        } else {
            refreshToken(response)
        }
    }

    /**
     * Synchronized with the token-updating methods, so readers such as the interceptor wait while
     * a refresh or fetch holds the lock.
     */
    @Synchronized
    internal fun tokenInfo(): TokenInfo? = tokenVault.tokenInfo()

    @Synchronized
    private fun obtainNewToken(response: Response): Request? {
        val currentToken = tokenVault.tokenInfo()

        // Both sides are trimmed full header strings, e.g. "Bearer abc", matching exactly what the
        // interceptor or retryWithToken sent.
        val responseTokenValue = currentToken?.accessToken?.asAuthorizationHeaderValue()?.trim()
        val requestTokenValue = response.request.header(AUTHORIZATION_HEADER)?.trim()

        // Equal values mean the request carried the token that was rejected, so a new one is
        // needed; a null stored token also goes to the provider.
        return if (currentToken != null && responseTokenValue != requestTokenValue) {
            // The stored access token differs from the one the request was sent with, so retry with it.
            retryWithToken(response, currentToken.accessToken)
        } else {
            logi("Resolving v2 authentication info", response)
            // Null here covers both a thrown exception and a failed result from the provider, and
            // obtainToken has already logged either one.
            val newTokenInfo = obtainToken(response)
            if (newTokenInfo == null) {
                logw(
                    "Failed to resolve v2 authentication info from token provider, giving up. Note: this may be normal when requests are made during logout.",
                    mapOf(LogTag.originalRequest(response.request.url.encodedPath)),
                )
                null
            } else {
                logi("Successfully resolved v2 authentication info", response)
                // Stored before retrying so threads waiting on the lock see a different token and
                // reuse it instead of fetching again.
                tokenVault.setTokenInfo(newTokenInfo)
                retryWithToken(response, newTokenInfo.accessToken)
            }
        }
    }

    @Synchronized
    private fun refreshToken(response: Response): Request? {
        // The vault may have been cleared, for example by a logout, between authenticate's check
        // and acquiring the lock; then there is nothing to refresh.
        val currentTokenInfo = tokenVault.tokenInfo() ?: return null

        // Checked before comparing, because a null header would otherwise differ from the stored
        // value and trigger a retry with it.
        if (response.request.header(AUTHORIZATION_HEADER) == null) {
            logw(
                "Request didn't have \"$AUTHORIZATION_HEADER\" header but TokenInfo exists. Do not retry the request",
                mapOf(LogTag.originalRequest(response.request.url.encodedPath)),
            )
            return null
        }

        val responseTokenValue = currentTokenInfo.accessToken.asAuthorizationHeaderValue().trim()
        val requestTokenValue = response.request.header(AUTHORIZATION_HEADER)?.trim()

        // Different values mean another thread refreshed while this one waited. Equal values mean
        // the stored token is the rejected one and must be refreshed.
        return if (responseTokenValue != requestTokenValue) {
            // Access token was obtained before this request was made, let's just reuse it.
            logi("Access token was obtained while waiting for the lock", response)
            retryWithToken(response, currentTokenInfo.accessToken)
        } else {
            logi("Refreshing token info", response)
            // Logout failures return null from refreshToken directly, out of the inline lambdas.
            // Any other failure notifies listeners and then falls through to getOrElse, which
            // tries the TokenProvider instead.
            val refreshedTokenInfo =
                tokenRefresher.refresh(currentTokenInfo).onFailure { exception ->
                    when (exception) {
                        is LogoutRequestedException -> {
                            logout(
                                response = response,
                                message = "401 on token refresh. Requesting logout",
                                exception = exception,
                                logoutReason = LogoutReason.ApplicationLogout.BackendRequestedLogout(
                                    msg = "401 on token refresh. Requesting logout",
                                ),
                            )
                            return null // Giving up, logout user
                        }

                        is ForcePasswordResetLogout -> {
                            val errorMessage =
                                exception.message
                                    ?: "Password must be reset."
                            logout(
                                response = response,
                                message = errorMessage,
                                exception = exception,
                                logoutReason = LogoutReason.ApplicationLogout.ForcePasswordReset(
                                    msg = exception.message
                                        ?: "Password must be reset.",
                                ),
                            )
                            return null // Giving up, logout user
                        }

                        else -> {
                            notifyRefreshTokenFailure(
                                response = response,
                                message = exception.message,
                            )
                        }
                    }
                }
                    .getOrElse {
                        // If the provider also yields nothing, the whole authenticate call returns
                        // null.
                        obtainToken(response) ?: return null // Giving up can not be resolved
                    }

            logi("Successfully refreshed token info", response)
            tokenVault.setTokenInfo(refreshedTokenInfo)
            retryWithToken(response, refreshedTokenInfo.accessToken)
        }
    }

    private fun logout(
        response: Response,
        message: String,
        exception: Throwable?,
        logoutReason: LogoutReason,
    ) {
        // Clears the stored tokens first so later authenticate calls find no TokenInfo, then
        // clears the credentials, then tells listeners.
        tokenVault.clear()
        credentialsStorage.clear(logoutReason)
        notifyLogout(
            response = response,
            message = message,
            reason = exception?.message,
            logoutReason = logoutReason,
        )
    }

    /**
     * Two failure layers. An exception thrown by obtainToken is logged as a crash. A failed Result
     * is logged as a warning and triggers logout when it is a LogoutRequestedException. Either way
     * the caller gets null.
     */
    private fun obtainToken(response: Response): TokenInfo? = runCatching {
        tokenProvider.obtainToken()
    }.onFailure {
        loge(
            "TokenProvider crashed while obtaining token. Reason: ${it.message}",
            mapOf(LogTag.originalRequest(response.request.url.encodedPath)),
        )
    }.getOrNull()?.onFailure {
        logw(
            "TokenProvider couldn't resolve the token. Reason: ${it.message}",
            mapOf(LogTag.originalRequest(response.request.url.encodedPath)),
        )
        if (it is LogoutRequestedException) {
            logout(
                response = response,
                message = "401 during obtaining new token. Requesting logout",
                exception = it,
                logoutReason = LogoutReason.ApplicationLogout.BackendRequestedLogout(
                    msg = it.message ?: "401 during obtaining new token. Requesting logout",
                ),
            )
        }
    }?.getOrNull()


    /**
     * Removing first guarantees exactly one Authorization header on the retry.
     */
    private fun retryWithToken(response: Response, accessToken: AccessToken): Request {
        return response.request.newBuilder()
            .removeHeader(AUTHORIZATION_HEADER)
            .addHeader(
                AUTHORIZATION_HEADER,
                accessToken.asAuthorizationHeaderValue(),
            )
            .build()
    }

    private fun retryCount(response: Response): Int {
        var result = 1
        var prior = response.priorResponse
        while (prior != null) {
            result++
            prior = prior.priorResponse
        }
        return result
    }

    private fun notifyRefreshTokenFailure(
        response: Response,
        exception: Exception? = null,
        message: String? = null,
    ) {
        // An exception message wins over message, then a fixed fallback applies; refreshToken
        // passes only message, so listeners receive a null exception.
        val failureMessage = exception?.message ?: message ?: "Unknown failure"
        loge(
            "Failed to refresh token",
            mapOf(
                "error" to failureMessage,
                LogTag.originalRequest(response.request.url.encodedPath),
            ),
        )
        authEventListeners.forEach {
            it.onTokenRefreshFailed(exception, message)
        }
    }

    private fun notifyLogout(
        response: Response,
        message: String,
        reason: String?,
        logoutReason: LogoutReason,
    ) {
        loge(
            message,
            mapOf(
                "reason" to (reason ?: "Unknown"),
                LogTag.originalRequest(response.request.url.encodedPath),
            ),
        )
        // Listeners run on the thread executing authenticate while it still holds the instance
        // lock.
        authEventListeners.forEach {
            it.onLogoutRequested(logoutReason)
        }
    }

    private fun logi(message: String, request: Response) {
        logi(message, mapOf(LogTag.originalRequest(request.request.url.encodedPath)))
    }

    /**
     * Every log line from this class carries the v2 auth-flow tag merged into its parameters.
     */
    private fun loge(message: String, params: Map<String, Any> = emptyMap()) {
        logger.e(TAG, message, params + LogTag.AuthFlow.v2())
    }

    private fun logi(message: String, params: Map<String, Any> = emptyMap()) {
        logger.i(TAG, message, params + LogTag.AuthFlow.v2())
    }

    private fun logw(message: String, params: Map<String, Any> = emptyMap()) {
        logger.w(TAG, message, params + LogTag.AuthFlow.v2())
    }

    companion object {
        private const val TAG = "GreenlightAuthenticator"
        const val AUTHORIZATION_HEADER = "Authorization"
    }
}
