/*
 * Builds a forgot-password request from the device id and formatted credentials, sends it through
 * LoginApi, and maps the response into a ForgotPasswordResult wrapped in a Result.
 */
package me.greenlight.login.forgotpassword

import me.greenlight.login.LoginApi
import me.greenlight.login.signin.SignInCredentials
import me.greenlight.login.signin.formattedValue

internal class ForgotPasswordRepository(
    private val api: LoginApi,
    private val deviceId: String
) {
    suspend fun forgotPassword(credentials: SignInCredentials): Result<ForgotPasswordResult> {
        // Any throwable from building or sending the request, cancellation included, returns early
        // as Result.failure. An API-level error response still yields Result.success holding
        // ForgotPasswordResult.Error.
        val response = runCatching {
            ForgotPasswordRequest(
                deviceId,
                credentials.formattedValue()
            ).let { api.forgotPassword(it) }
        }.getOrElse { return Result.failure(it) }
        val result = when (response) {
            is ForgotPasswordResponse.Error -> ForgotPasswordResult.Error(response.toastMessage)
            is ForgotPasswordResponse.Success -> ForgotPasswordResult.Success(
                response.message.title, response.message.subTitle, response.message.ctaText
            )
        }

        return Result.success(result)
    }
}
