/*
 * Sends a password reset through LoginApi on the injected dispatcher and maps the response to a
 * ResetPasswordResult inside a Result. A thrown API call becomes a failed Result, while a success
 * response also clears stored credentials and the access token vault.
 */
package me.greenlight.login.password.resetpassword

import android.net.Uri

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import me.greenlight.login.LoginApi
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.authentication.v2.AccessTokenVault

internal class ResetPasswordRepository(
  private val api: LoginApi,
  private val deviceId: String,
  private val credentialsStorage: CredentialsStorage,
  private val accessTokenVault: AccessTokenVault,
  private val dispatcher: CoroutineDispatcher,
) {
  suspend fun resetPassword(
    userId: String,
    resetToken: String,
    password: String
  ): Result<ResetPasswordResult> = withContext(dispatcher) {
    // Only exceptions from the API call are caught, because code in map runs outside runCatching.
    runCatching {
      api.resetPassword(ResetPasswordRequest(deviceId, userId, resetToken, password))
    }.map {
      when (it) {
        is ResetPasswordResponse.Success -> {
          // If clearing throws, the exception escapes to the caller instead of yielding Success.
          clearAuthCredentials()
          ResetPasswordResult.Success(it.toastMessage)
        }
        is ResetPasswordResponse.Error -> {
          val deepLink = it.deepLink
          // Only a forgot-password deep link leads to a redirect; any other error just shows its message.
          when {
            // Example: the link path /forgot-password gives Redirect with the parsed Uri, while a
            // null link or any other path gives Error.
            deepLink != null && Uri.parse(deepLink).path == "/forgot-password" -> {
              ResetPasswordResult.Redirect(it.toastMessage, Uri.parse(deepLink))
            }
            else -> {
              ResetPasswordResult.Error(it.toastMessage)
            }
          }
        }
      }
    }
  }

  private fun clearAuthCredentials() {
    credentialsStorage.clear(LogoutReason.ApplicationLogout.AppAuthLogout)
    accessTokenVault.clear()
  }
}
