/*
 * Answers OkHttp authentication challenges by reading the authentication-v2 toggle on every call
 * and forwarding to the v2 authenticator when it is on, otherwise to the v1 path. On the v1 path
 * the choice depends on two things: whether the stored credentials hold a device token, and
 * whether the vault holds v2 token info. When v2 token info exists, the response handed to v1 gets
 * a placeholder Authorization header if its request has none. When the device token is also
 * missing, one is fetched through username-check or phone-check under a lock and stored together
 * with a placeholder JWT. The previous toggle result is kept between calls only to log an
 * unexpected change.
 */
package me.greenlight.platform.authentication.migration

import java.io.IOException

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.AccessTokenApi
import me.greenlight.platform.authentication.LogTag
import me.greenlight.platform.authentication.e
import me.greenlight.platform.authentication.i
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.foundation.log.Logger

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Based on the feature toggle:
 * - Delegates to [v1] authenticator OR
 * - Delegates to [v2] authenticator
 * */
internal class AuthenticationMigrationAuthenticator(
    private val v1: Authenticator,
    private val v2: Authenticator,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val deviceUUID: String,
    private val accessTokenApi: AccessTokenApi,
    private val featureToggleProvider: FeatureToggleProvider,
    private val logger: Logger
) : Authenticator {

    /**
     * Toggle result from the previous call. It is null until the first challenge and is only
     * compared against the current result to log a change.
     */
    private var lastAuthToggleResult: FeatureToggleResult? = null

    companion object {
        private const val TAG = "AuthenticationMigrationAuthenticator"
        /**
         * Used both as the Authorization header value added for v1 and as the jwtToken stored
         * beside a newly fetched device token.
         */
        const val V1_SWITCH_PLACEHOLDER_TOKEN = "jwt_token_to_trigger_v1_reauth"
    }

    /**
     * The toggle is read on every challenge, so the branch follows the provider's current answer.
     * Under OkHttp's contract a null result means the request is not retried.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val lastFeatureToggleResult = lastAuthToggleResult
        val currentFeatureToggleResult =
            featureToggleProvider.provide(AuthenticationFeatureToggle.authenticationV2)
        // On the first call the last result is null and nothing is compared. Example: last enabled
        // and current disabled logs an error, but the call still proceeds on the v1 path using the
        // current result.
        if (lastFeatureToggleResult != null &&
            lastFeatureToggleResult.isEnabled != currentFeatureToggleResult.isEnabled
        ) {
            // Feature toggle's result is different from the last one. This is not expected
            // during the app lifecycle.
            loge("Feature toggle ${AuthenticationFeatureToggle.authenticationV2.name} changed from " +
                    "\"${lastFeatureToggleResult.isEnabled}\" to \"${currentFeatureToggleResult.isEnabled}\"" +
                    " during the app lifecycle")
        }
        // Stored even after a mismatch, so a change is logged once and later calls compare against
        // the new value.
        lastAuthToggleResult = currentFeatureToggleResult

        logi("Authentication was requested. Response code=${response.code}",
            mapOf(LogTag.originalRequest(response.request.url.encodedPath)))

        return if (currentFeatureToggleResult.isEnabled) {
            // Authentication v2 is enabled
            v2.authenticate(route, response)
        } else {
            // V2 authentication is disabled. The only option now is the V1 authenticator
            doV1Authentication(route, response)
        }
    }

    /**
     * Performs the v1 authentication with or without device token.
     * */
    private fun doV1Authentication(
        route: Route?,
        response: Response
    ): Request? {
        // Both values are read once up front, giving four cases. Device token plus v2 info goes to
        // v1 with the placeholder header if needed. Device token alone goes to v1 unchanged. V2
        // info alone fetches a device token under the lock. Neither goes to v1 unchanged.
        val deviceToken = credentialsStorage.credentials().accessToken
        val v2TokenInfo = accessTokenVault.tokenInfo()
        return if (deviceToken != null) {
            logi("Device token exists",
                mapOf(LogTag.originalRequest(response.request.url.encodedPath)))
            if (v2TokenInfo != null) {
                v1.authenticate(route,
                    withMigrationAuthorizationHeaderIfNeeded(response))
            } else {
                logi("Device token exists but not v2 TokenInfo. Delegate to V1 authenticator")
                // Delegate it directly to v1 authenticator
                v1.authenticate(route, response)
            }
        } else {
            // V1 authentication is enabled but device token is missing.
            if (v2TokenInfo != null) {
                // Double-checked locking
                synchronized(this) {
                    // Re-read inside the lock because a concurrent challenge on this same instance
                    // may have fetched and stored a device token while this thread waited, which
                    // avoids a second network call.
                    if (credentialsStorage.credentials().accessToken != null) {
                        logi("Device token was obtained while waiting for the lock",
                            mapOf(LogTag.originalRequest(response.request.url.encodedPath)))
                        // It seems a concurrent request obtained a device token.
                        return v1.authenticate(route,
                            withMigrationAuthorizationHeaderIfNeeded(response))
                    }

                    logi("V1 authentication is enabled but device token is missing. Trying to obtain the device token")
                    // The username-check or phone-check call runs synchronously while the lock is
                    // held, so other challenges reaching this branch wait until it ends. A failed
                    // Result is logged and turned into null.
                    val deviceToken = obtainDeviceToken().getOrElse {
                        loge("Couldn't obtain device token for V1 authentication. Reason: ${it.message}")
                        null
                    }
                    if (deviceToken != null) {
                        logi("Successfully obtained device token for V1 authentication. Delegate to V1 authenticator")
                        // The placeholder is stored as the v1 JWT with the device token. Later
                        // calls then take the device-token branch and skip the network.
                        credentialsStorage.update {
                            // copy keeps every other stored credential field and replaces only the
                            // device token and the JWT.
                            it.copy(
                                accessToken = deviceToken,
                                jwtToken = V1_SWITCH_PLACEHOLDER_TOKEN
                            )
                        }
                        return v1.authenticate(route,
                            withMigrationAuthorizationHeaderIfNeeded(response))
                    } else {
                        loge("Couldn't obtain device token for V1 authentication. Delegate to V1 authenticator.")
                        // Without a device token the response reaches v1 untouched, with no
                        // placeholder header added.
                        return v1.authenticate(route, response)
                    }
                }
            } else {
                logi("Delegate to V1 authenticator")
                v1.authenticate(route, response)
            }
        }
    }

    /**
     * Adds the placeholder Authorization header to the request of the response
     * when the request has none, so that the [v1] authenticator re-authenticates.
     * */
    private fun withMigrationAuthorizationHeaderIfNeeded(
        response: Response): Response {
        // An existing Authorization header, whatever its value, leaves the response as is.
        // Otherwise a new Response is built around a copy of the request carrying the placeholder
        // header, and the original response and request objects are not modified.
        return if (response.request.header("Authorization") == null) {
            response.newBuilder().request(
                response.request.newBuilder().addHeader(
                    "Authorization", V1_SWITCH_PLACEHOLDER_TOKEN
                ).build()
            ).build()
        } else {
            response
        }
    }

    /**
     * The username is preferred whenever it is non-null; only null is checked here. Example:
     * username null and phone number set gives a phone-check call.
     */
    private fun obtainDeviceToken(): Result<String> {
        val credentials = credentialsStorage.credentials()
        val phoneNumber = credentials.phoneNumber
        val username = credentials.username

        return when {
            username != null -> {
                resolveDeviceTokenWithUsername(username)
            }
            phoneNumber != null -> {
                resolveDeviceTokenWithPhoneNumber(phoneNumber)
            }
            else -> {
                // Returned rather than thrown, so the caller logs it and falls back to v1 with the
                // original response.
                Result.failure(
                    IllegalStateException("obtainDeviceToken requested but both username and " +
                            "phoneNumber are null. Abort")
                )
            }
        }
    }

    /**
     * Executes synchronously on the calling thread, and success needs a 2xx code, a non-null body
     * and a non-null accessToken. A missing body or token becomes IllegalArgumentException, while
     * a non-2xx code or a thrown IOException becomes IOException. Any other exception propagates
     * to the caller.
     */
    private fun resolveDeviceTokenWithUsername(username: String): Result<String> {
        return try {
            val response =
                accessTokenApi.usernameCheck(
                    username = username,
                    deviceUuid = deviceUUID
                ).execute()

            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    Result.failure(IllegalArgumentException("/username-check returned success but " +
                            "body is null. Response: $response"))
                } else {
                    val deviceTokenOrNull = body.accessToken
                    if (deviceTokenOrNull == null) {
                        Result.failure(IllegalArgumentException("/username-check returned success but " +
                                "\"accessToken\"(aka device token) is null. Response: $response. Body: " +
                                "$body"))
                    } else {
                        logi("/username-check was successful. Response: $response")
                        Result.success(deviceTokenOrNull)
                    }
                }
            } else {
                Result.failure(IOException("/username-check returned error. Response: ${response.errorBody()}"))
            }
        } catch (exception: IOException) {
            Result.failure(IOException("/username-check request failed. Reason: ${exception.message}"))
        }
    }

    /**
     * Mirrors the username variant with the phone-check call, with the same outcomes and exception
     * types, and only IOException is caught.
     */
    private fun resolveDeviceTokenWithPhoneNumber(phoneNumber: String): Result<String> {
        return try {
            val response =
                accessTokenApi.phoneCheck(
                    phoneNumber = phoneNumber,
                    deviceUuid = deviceUUID
                ).execute()

            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    Result.failure(IllegalArgumentException("/phone-check returned success but " +
                            "body is null. Response: $response"))
                } else {
                    val deviceTokenOrNull = body.accessToken
                    if (deviceTokenOrNull == null) {
                        Result.failure(IllegalArgumentException("/phone-check returned success but " +
                                "\"accessToken\"(aka device token) is null. Response: $response. Body: " +
                                "$body"))
                    } else {
                        logi("/phone-check was successful. Response: $response")
                        Result.success(deviceTokenOrNull)
                    }
                }
            } else {
                Result.failure(IOException("/phone-check returned error. Response: ${response.errorBody()}"))
            }
        } catch (exception: IOException) {
            Result.failure(IOException("/phone-check request failed. Reason: ${exception.message}"))
        }
    }

    /**
     * Every info line, including those on the v1 path, has the v2 auth-flow tag added to any
     * params given.
     */
    private fun logi(message: String, params: Map<String, Any> = emptyMap()) =
        logger.i(
            tag = TAG,
            message = message,
            params = params + LogTag.AuthFlow.v2())

    private fun loge(message: String, params: Map<String, Any> = emptyMap()) =
        logger.e(
            tag = TAG,
            message = message,
            params = params + LogTag.AuthFlow.v2())
}
