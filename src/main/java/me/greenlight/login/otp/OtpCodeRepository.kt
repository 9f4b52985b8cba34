/*
 * Wraps the login API's one-time-code calls, running each on the injected dispatcher and turning
 * thrown exceptions into a failed Result. signInWithOTP sends the code and, on an authorized
 * reply, parses the first account's user and token, stores both sets of authentication data and
 * returns the user. requestNewOTPCode maps the server's reply to a success or an error result.
 */
package me.greenlight.login.otp

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import me.greenlight.login.LoginApi
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.signin.toTokenInfo
import me.greenlight.login.util.saveV1AuthenticationData
import me.greenlight.login.util.saveV2AuthenticationData
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.user.legacy.User

/**
 * deviceId is fixed at construction and sent with every request this repository makes.
 */
internal class OtpCodeRepository(
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    private val userParsingGson: Gson,
    private val api: LoginApi,
    private val deviceId: String,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun signInWithOTP(
        credentials: SignInCredentials,
        password: String,
        code: String,
        resourceId: String,
    ): Result<OtpSignInResult> = withContext(dispatcher) {
        // runCatching covers the network call; mapCatching also catches anything thrown while
        // handling the reply, such as first() on an empty accounts list or a Gson parse error.
        runCatching {
            api.signInWithOTP(
                SignInWithOTPRequest(
                    deviceId = deviceId,
                    code = code,
                    resourceId = resourceId,
                ),
            )
        }.mapCatching { response ->
            when (response) {
                is OTPSignInResponse.Authorized -> {
                    // The user element is turned back into a string with toString and re-parsed
                    // into User.
                    val user = userParsingGson.fromJson(
                        response.accounts.first().user.toString(),
                        User::class.java,
                    )
                    val tokenInfo = response.accounts.first().toTokenInfo()

                    // Both parses above run before anything is saved, so a reply that fails to
                    // parse stores nothing.
                    saveV1AuthenticationData(credentialsStorage, credentials, password)
                    saveV2AuthenticationData(accessTokenVault, tokenInfo)

                    OtpSignInResult.Authorized(user)
                }

                is OTPSignInResponse.Error -> {
                    // A null reason becomes "UNKNOWN" so the error always carries a reason, while
                    // the other message fields pass through as they are.
                    OtpSignInResult.Error(
                        response.message.title,
                        response.message.subtitle,
                        response.message.subtitleLinkText,
                        response.message.reason ?: "UNKNOWN",
                        response.message.route,
                        response.message.icon,
                    )
                }
            }
        }
    }

    suspend fun requestNewOTPCode(
        target: RequestNewOTPRequest.Target,
        resourceId: String,
    ): Result<RequestNewOTPResult> = withContext(dispatcher) {
        runCatching {
            api.requestNewOTP(
                RequestNewOTPRequest(
                    deviceId = deviceId,
                    resourceId = resourceId,
                    target = target,
                ),
            )
        }.mapCatching { response ->
            when (response) {
                is RequestNewOTPResponse.Success -> {
                    RequestNewOTPResult.Success(
                        toastMessage = response.toastMessage,
                        message = response.message,
                        timerDurationSeconds = response.timerDurationSeconds,
                    )
                }
                is RequestNewOTPResponse.Error -> {
                    // An error reply keeps only its toast message.
                    RequestNewOTPResult.Error(
                        toastMessage = response.toastMessage,
                    )
                }
            }
        }
    }
}
