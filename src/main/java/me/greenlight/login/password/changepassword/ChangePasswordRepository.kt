/*
 * Changes the user's password through LoginApi and fetches the user, running each call on the
 * injected dispatcher. changePassword turns the backend response into a ChangePasswordResult
 * carrying a UiMessage. On success, it stores the returned token info before it builds the result.
 * A failed API call is logged and becomes a generic error toast. getUser instead leaves any
 * exception inside a failed Result.
 */
package me.greenlight.login.password.changepassword

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import me.greenlight.common.utils.GLLog
import me.greenlight.login.LoginApi
import me.greenlight.login.R
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.identitybff.UserResponse
import me.greenlight.platform.core.data.identitybff.UserResult
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.ui.util.UiMessage

private const val TAG = "ChangePasswordRepository"

@Suppress("TooManyFunctions")
internal class ChangePasswordRepository constructor(
    private val api: LoginApi,
    private val deviceId: String,
    private val accessTokenVault: AccessTokenVault,
    private val credentialsStorage: CredentialsStorage,
    private val dispatcher: CoroutineDispatcher,
    private val gson: Gson
) {

    /**
     * currentPassword is passed through as given, including null. Because recover handles API
     * exceptions, the Result returned here does not fail for an API error.
     */
    suspend fun changePassword(
        partyResourceId: String,
        currentPassword: String?,
        newPassword: String
    ): Result<ChangePasswordResult> =
        withContext(dispatcher) {
            // Only exceptions from the API call become the generic error result; an exception thrown inside
            // map is rethrown to the caller.
            runCatching {
                api.changePassword(
                    ChangePasswordRequest(
                        deviceId = deviceId,
                        partyResourceId = partyResourceId,
                        currentPassword = currentPassword,
                        newPassword = newPassword
                    )
                )
            }.map { res ->
                when (res) {
                    is ChangePasswordResponse.Success -> {
                        // Credentials are updated before the result is built, so by the time the
                        // caller sees Success, the vault and storage hold the new token.
                        refreshUserCredentials(res)

                        // Only a ToastMessage supplies its own text; any other message type, or
                        // none, falls back to the generic success string.
                        val message = when (val uiMessage = res.message) {
                            is Message.ToastMessage -> UiMessage(uiMessage.text)
                            else -> {
                                UiMessage(R.string.login_v2_change_password_generic_success_message)
                            }
                        }

                        ChangePasswordResult.Success(uiMessage = message)
                    }

                    is ChangePasswordResponse.Error ->
                        when (res.message) {
                            is Message.CurrentPasswordFieldError ->
                                ChangePasswordResult.Error.CurrentPasswordError(UiMessage(res.message.text))

                            is Message.ToastMessage ->
                                ChangePasswordResult.Error.ToastMessage(UiMessage(res.message.text))
                        }
                }
            }.recover {
                // When the exception has no message, a fixed description is logged instead.
                GLLog.e(TAG, "changePassword: ${it.message ?: "An error occurred during change password"}")
                // Every API exception, whatever its cause, maps to this same generic toast.
                ChangePasswordResult.Error.ToastMessage(UiMessage(R.string.login_v2_change_password_generic_error_message))
            }
        }

    /**
     * The user JSON is turned back into a string and parsed by Gson into the User class. A network
     * or parsing exception yields a failed Result, while an error response yields a successful
     * Result holding UserResult.Error.
     */
    suspend fun getUser(): Result<UserResult> = withContext(dispatcher) {
        runCatching {
            when (val response = api.getUser()) {
                is UserResponse.Success ->
                    UserResult.Success(
                        gson.fromJson(response.user.toString(), User::class.java)
                    )

                is UserResponse.Error -> UserResult.Error
            }
        }
    }

    private fun refreshUserCredentials(response: ChangePasswordResponse.Success) {
        // A null value means the response carried no token data. In that case neither store is
        // touched and only a log line is written.
        val tokenInfo = response.toTokenInfo()
        if (tokenInfo != null) {
            accessTokenVault.setTokenInfo(tokenInfo)
            // The stored credentials are copied with only accessToken replaced; all other fields
            // keep their current values.
            credentialsStorage.update {
                it.copy(
                    accessToken = response.accessToken,
                )
            }
            GLLog.i(TAG, "refreshUserCredentials: Successfully updated user credentials")
        } else {
            GLLog.i(
                TAG,
                "refreshUserCredentials: user credentials not updated. No token data received from backend"
            )
        }
    }
}
