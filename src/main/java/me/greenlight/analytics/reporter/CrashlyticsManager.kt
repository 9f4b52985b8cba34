/*
 * Passes the app's configuration, session and registration callbacks straight through to
 * FirebaseCrashlyticsManager. Account creation and registration completion identify the user by
 * user.id.toString(), not by the environment id that the AppsFlyer and Firebase reporters use.
 * setIdToAnonymous belongs to none of the implemented interfaces and must be called on this class
 * directly.
 */
package me.greenlight.analytics.reporter

import android.app.Application

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.crashlytics.FirebaseCrashlyticsManager
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Singleton
@ExcludeFromGeneratedCoverageReport
class CrashlyticsManager @Inject constructor(
  private val crashlyticsManager: FirebaseCrashlyticsManager,
) : ApplicationConfig,
  SessionHandlerImpl.SessionDelegate,
  RegistrationHandlerImpl.RegistrationDelegate {

  override fun onCreateAccount(user: User) {
    // Both registration callbacks make the same update, so a user who goes on to complete
    // registration is set twice with the same id.
    crashlyticsManager.updateUserProperties(user.id.toString())
  }

  override fun onRegistrationComplete(user: User) {
    crashlyticsManager.updateUserProperties(user.id.toString())
  }

  fun setIdToAnonymous() {
    crashlyticsManager.setIdToAnonymous()
  }

  override fun configure(application: Application) {
    crashlyticsManager.configure(application)
  }

  override fun onLogin(userPayload: SessionHandler.UserPayload) {
    crashlyticsManager.onLogin(userPayload)
  }

  override fun onLogout() {
    crashlyticsManager.onLogout()
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
    crashlyticsManager.onUpdateUserProperties(userPayload)
  }
}
