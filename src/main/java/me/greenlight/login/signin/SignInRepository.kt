/*
 * Signs a user in on the injected dispatcher. It records a submitted event and posts the device
 * id, formatted credentials and password to the login API. It then maps the typed response to a
 * SignInResult. Only the authorized branch has side effects: it parses the user and stores
 * credentials and tokens. Any exception from the call, the parsing or the saving becomes a failed
 * Result instead of being thrown.
 */
package me.greenlight.login.signin

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import me.greenlight.login.LoginApi
import me.greenlight.login.analytics.LoginAnalytics
import me.greenlight.login.util.saveV1AuthenticationData
import me.greenlight.login.util.saveV2AuthenticationData
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics

internal class SignInRepository(
  private val credentialsStorage: CredentialsStorage,
  private val accessTokenVault: AccessTokenVault,
  private val analytics: Analytics,
  private val api: LoginApi,
  private val userParsingGson: Gson,
  private val deviceId: String,
  private val dispatcher: CoroutineDispatcher
) {

  suspend fun signIn(
    credentials: SignInCredentials,
    password: String
  ): Result<SignInResult> {
    return withContext(dispatcher) {
      // runCatching wraps the event and the network call, so a throw there yields Result.failure
      // and the mapCatching block never runs.
      runCatching {
        LoginAnalytics.signInSubmittedEvent(analytics)

        api.signIn(
          SignInRequest(
            deviceId = deviceId,
            credentials = credentials.formattedValue(),
            password = password
          )
        )
      }.mapCatching { response ->
        when (response) {
          is SignInResponse.Authorized -> {
            // first() throws when accounts is empty, and mapCatching turns that throw into a
            // failed Result; any accounts after the first are ignored.
            val account = response.accounts.first()
            // The user element is turned back into a JSON string and decoded again with Gson into
            // the legacy User model.
            val user = userParsingGson.fromJson(account.user.toString(), User::class.java)
            val info = account.toTokenInfo()

            // Both saves run before Authorized is built, so if either throws, the caller gets a
            // failure rather than a signed-in result.
            saveV1AuthenticationData(credentialsStorage, credentials, password)
            saveV2AuthenticationData(accessTokenVault, info)

            SignInResult.Authorized(user)
          }

          is SignInResponse.OTP -> SignInResult.OTPChallenge(
            response.resourceId,
            response.message,
            response.timerDurationSeconds,
            response.actions
          )

          is SignInResponse.Error -> SignInResult.Error(
            title = response.message.title,
            subtitle = response.message.subtitle,
            subtitleHighlightedText = response.message.subtitleLinkText,
            highlightTag = response.message.route,
            reason = response.message.reason ?: "UNKNOWN",
            icon = response.message.icon,
            shouldDisableCTA = response.shouldDisableCTA
          )
        }
      }
    }
  }
}
