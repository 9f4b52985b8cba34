/*
 * Obtains and stores the access token and reports the outcome of each refresh to registered
 * listeners. refreshAccessToken runs a blocking auth call with the stored credentials. It then
 * saves the new token, clears the credentials on a 401, or reports a failure, and every path
 * returns a Result. accessToken reads the stored jwtToken back only while the credentials can
 * authenticate.
 */
package me.greenlight.platform.authentication

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.foundation.log.Log
import me.greenlight.platform.foundation.log.Logger

/**
 * This repository is responsible for obtaining an access token to be used for authentication with
 * the backend.
 *
 */
class AccessTokenRepository(
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenApi: AccessTokenApi,
    private val logger: Logger,
) : AuthEvents {

    /**
     * This is a plain list, so registering the same listener twice notifies it twice, and
     * unregister removes only one occurrence.
     */
    private val authEventListenersRegistry = mutableListOf<AuthEventListener>()

    override fun register(listener: AuthEventListener) {
        authEventListenersRegistry.add(listener)
    }

    override fun unregister(listener: AuthEventListener) {
        authEventListenersRegistry.remove(listener)
    }

    private fun notifyListenersForException(exception: Exception? = null, message: String? = null) {
        // The log entry uses the exception message first, then the given message, then a fixed
        // fallback text.
        logger.log(Log(Log.Level.ERROR, TAG, "Failed to refresh token", mapOf("error" to (exception?.message ?: message ?: "Unknown failure"))))
        for (listener in authEventListenersRegistry) {
            listener.onTokenRefreshFailed(exception, message)
        }
    }

    private fun notifyListenersToLogout(logoutReason: LogoutReason) {
        logger.log(Log(Log.Level.INFO, "AuthEvents", "401 on token refresh. Requesting logout", mapOf("reason" to logoutReason.description)))
        for (listener in authEventListenersRegistry) {
            listener.onLogoutRequested(logoutReason)
        }
    }

    fun refreshAccessToken(): Result<String> {
        val response = try {
            // A non-blank username selects the username flow. Otherwise the phone number is sent,
            // or an empty string when none is stored.
            if (!credentialsStorage.credentials().username.isNullOrBlank()) {
                accessTokenApi.refreshAccessToken(
                    accessToken = credentialsStorage.credentials().accessToken,
                    phoneNumber = null,
                    username = credentialsStorage.credentials().username,
                    password = credentialsStorage.credentials().password,
                ).execute()
            } else {
                accessTokenApi.refreshAccessToken(
                    accessToken = credentialsStorage.credentials().accessToken,
                    phoneNumber = credentialsStorage.credentials().phoneNumber ?: "",
                    username = null,
                    password = credentialsStorage.credentials().password,
                ).execute()
            }
        } catch (ex: Exception) {
            // Network or conversion errors thrown by execute() become a failed Result once the
            // listeners have been told.
            notifyListenersForException(ex, message = ex.message ?: "Request Error")
            return Result.failure(ex)
        }

        if (response.isSuccessful) {
            val newToken = response.body()?.run { token }
            // A 2xx response with no token in its body is treated as a failure, and nothing is
            // stored.
            if (newToken == null) {
                val failureMessage = response.errorBody()?.string()
                    ?: "Failure to get an access token from the authentication call"
                notifyListenersForException(message = failureMessage)
                return Result.failure(Exception(failureMessage))
            } else {
                storeAccessToken(newToken)
                return Result.success(newToken)
            }
        } else if (response.code() == 401) {
            // A 401 on refresh means the credentials were rejected. They are cleared before the
            // listeners are asked to log out, and the server's error body, if there is one,
            // becomes the reason.
            val logoutReason = LogoutReason.ApplicationLogout.BackendRequestedLogout(
                response.errorBody()?.string() ?: "Logout requested by the server",
            )
            credentialsStorage.clear(logoutReason)
            notifyListenersToLogout(logoutReason)
            return Result.failure(Exception(logoutReason.description))
        } else {
            val failureMessage = response.errorBody()?.string()
                ?: "Failure to authenticate with current credentials"
            notifyListenersForException(message = failureMessage)
            return Result.failure(Exception(failureMessage))
        }
    }

    fun accessToken(): String? {
        // Checking canAuthenticate first means a leftover jwtToken is not returned when the
        // credentials cannot authenticate.
        return if (!credentialsStorage.credentials().canAuthenticate()) {
            null
        } else {
            credentialsStorage.credentials().jwtToken
        }
    }

    private fun storeAccessToken(token: String) {
        // Only the token that accessToken() reads (jwtToken) changes; copy keeps every other credential field.
        credentialsStorage.update { it.copy(jwtToken = token) }
    }

    companion object {
        private const val TAG = "AccessTokenRepository"
    }
}
