/*
 * Recovers from 401 responses inside OkHttp. It skips responses to the auth endpoint itself, then,
 * under one lock, decides whether another thread has already replaced the token or whether it must
 * ask Authentication for a new one. The result is a copy of the failed request with the new
 * Authorization value, or null, which makes OkHttp hand the 401 back to the caller.
 */
package me.greenlight.platform.authentication

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import me.greenlight.platform.foundation.Authentication
import me.greenlight.platform.foundation.log.Logger
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * An OkHttp Authenticator which is called when a response to a request is 401.
 *
 * To avoid making several requests to the authentication endpoint, this class ensures
 * that token refresh is not happening concurrently.
 *
 */
class AccessTokenAuthenticator(
    private val authentication: Authentication,
    private val authUrl: String,
    private val logger: Logger? = null,
) : Authenticator {

    /**
     * Serialises refreshes so that concurrent 401s cause a single auth call; threads that waited
     * find the token changed and reuse it.
     */
    private val lock = ReentrantLock()

    companion object {
        private const val TAG = "AccessTokenAuthenticator"
    }

    /**
     * @return A new request that contains the updated credentials, or null if the authentication
     * failed.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 from the auth call itself cannot be fixed by authenticating again, and retrying it
        // would recurse into another refresh.
        if (isFromAuthCall(response)) {
            return null
        }

        // Requests that were sent without an Authorization header are not retried.
        val requestAccessToken = response.request.header("Authorization") ?: return null
        return lock.withLock {
            val currentAccessToken = authentication.token()
            // In migration mode nothing is stored yet but the request carried the sentinel value,
            // so a refresh is forced instead of giving up on the null token.
            val migrationMode = currentAccessToken == null && requestAccessToken == "jwt_token_to_trigger_v1_reauth"
            // The header holds the raw token exactly as the interceptor set it. A mismatch
            // therefore means the token changed after this request was sent, for example because
            // another thread refreshed it while this one waited.
            if (!migrationMode && requestAccessToken != currentAccessToken) {
                logi(
                    "Access token was obtained while waiting for the lock",
                    mapOf(LogTag.originalRequest(response.request.url.encodedPath))
                )
                if (currentAccessToken == null) {
                    loge(
                        "Access token is null",
                        mapOf(LogTag.originalRequest(response.request.url.encodedPath))
                    )
                    // The token was cleared in the meantime, so there is nothing to retry with.
                    return@withLock null
                } else {
                    updateRequestWithNewToken(response.request, currentAccessToken)
                }
            } else {
                logd(
                    "Refreshing token. Migration=$migrationMode",
                    mapOf(LogTag.originalRequest(response.request.url.encodedPath))
                )
                // The refresh blocks while the lock is held. On failure it returns null, which
                // stops OkHttp from retrying.
                authentication.refreshToken().fold(
                    onSuccess = { newToken ->
                        logi(
                            "Successfully refreshed token",
                            mapOf(LogTag.originalRequest(response.request.url.encodedPath))
                        )
                        updateRequestWithNewToken(response.request, newToken)
                    },
                    onFailure = { error ->
                        loge(
                            "Token refresh failed",
                            mapOf(
                                "endpoint" to response.request.url.toString(),
                                "error" to error,
                                "reason" to (error.message ?: "unknown")
                            )
                        )
                        null
                    }
                )
            }
        }
    }

    private fun logi(
        message: String,
        params: Map<String, Any> = emptyMap(),
    ) {
        logger?.i(TAG, message, params + LogTag.AuthFlow.v1())
    }

    private fun logd(
        message: String,
        params: Map<String, Any> = emptyMap(),
    ) {
        logger?.d(TAG, message, params + LogTag.AuthFlow.v1())
    }

    private fun loge(
        message: String,
        params: Map<String, Any> = emptyMap(),
    ) {
        logger?.e(TAG, message, params + LogTag.AuthFlow.v1())
    }

    private fun updateRequestWithNewToken(
        request: Request,
        newToken: String,
    ): Request {
        // Removing the header first ensures the rebuilt request carries exactly one Authorization
        // header.
        return request.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", newToken)
            .build()
    }

    private fun isFromAuthCall(response: Response): Boolean {
        // Only path segments are compared, so a request with the same path on another host or with
        // another query also counts as the auth call. For example, an authUrl ending in /auth
        // gives ["auth"].
        return authUrl.toHttpUrl().pathSegments == response.request.url.pathSegments
    }
}
