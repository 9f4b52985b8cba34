/*
 * Extends GreenlightDatadogManager with a RUM sample rate of 10 and keeps Datadog's user data in
 * step with session and registration callbacks. Login, profile update, account creation and
 * registration completion pass the user id and phone number to updateUserData, and logout clears
 * that data. updateWithIdentity fills the same data from IdentityProvider on a background
 * coroutine.
 */
package me.greenlight.analytics.reporter

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.datadog.DDConfigurations
import me.greenlight.platform.datadog.GreenlightDatadogManager
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Singleton
@ExcludeFromGeneratedCoverageReport
class DatadogManager @Inject constructor(
  configurations: DDConfigurations,
  @Named("AppName") loggerName : String,
  private val identityProvider: IdentityProvider
) : GreenlightDatadogManager(
  config = configurations,
  rumSampleRate = 10f,
  loggerName = loggerName,
), SessionHandlerImpl.SessionDelegate, RegistrationHandlerImpl.RegistrationDelegate {

  override fun updateWithIdentity() {
    /**
     * Loads the current identity in the background and, if a user is known, passes it to Datadog.
     */
    CoroutineScope(Dispatchers.IO).launch {
      identityProvider.identity(false).apply {
        // An identity whose id is -1 is skipped; an empty phone number is sent as null rather than
        // as an empty string.
        if (id != -1) {
          updateUserData(id, phoneNumber.ifEmpty { null })
          reportDDEvent("Datadog Updated with User Identity", mapOf("user" to "initted"))
        }
      }
    }
  }

  override fun onLogin(userPayload: SessionHandler.UserPayload) {
    updateUserData(userPayload.id, userPayload.phoneNumber)
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
    updateUserData(userPayload.id, userPayload.phoneNumber)
  }

  override fun onCreateAccount(user: User) {
    updateUserData(user.id, user.phoneNumber)
  }

  override fun onRegistrationComplete(user: User) {
    updateUserData(user.id, user.phoneNumber)
    // Uses the asUserEnvId override below, so a user id of 42 is reported as "42".
    reportEvent("register-complete-parent", mapOf("userId" to user.id.asUserEnvId()))
  }

  override fun onLogout() {
    clearUserData()
  }

  /**
   * Overrides the inherited member extension, so inside this class ids are sent as plain decimal
   * strings.
   */
  override fun Int.asUserEnvId(): String = this.toString()
}
