package me.greenlight.analytics.reporter

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.analytics.behavior.PushTokenHandlerImpl
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl
import me.greenlight.platform.timber.TimberLogHandler
import timber.log.Timber

/**
 * Writes the analytics and session calls to the log, through [TimberLogHandler].
 */
@Singleton
class TimberManager @Inject constructor(
  private val timberLogHandler: TimberLogHandler
) : ApplicationConfig,
  PushTokenHandlerImpl.PushTokenRegistrationDelegate,
  RegistrationHandlerImpl.RegistrationDelegate,
  SessionHandlerImpl.SessionDelegate,
  BaseAnalytics.EventReporter {

  override fun configure(application: Application) = timberLogHandler.configure(application)

  override fun onRegisterPushToken(token: String) {
    Timber.tag(TAG).i("onRegisterPushToken")
  }

  override fun onCreateAccount(user: User) {
    Timber.tag(TAG).i("onCreateAccount(${user.id})")
  }

  override fun onRegistrationComplete(user: User) {
    Timber.tag(TAG).i("onRegistrationComplete(${user.id})")
  }

  override fun onLogin(userPayload: SessionHandler.UserPayload) = timberLogHandler.onLogin(userPayload)

  override fun onLogout() = timberLogHandler.onLogout()

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) =
    timberLogHandler.onUpdateUserProperties(userPayload)

  override fun reportEvent(name: String, payload: Map<String, *>) {
    Timber.tag(TAG).i("Event: $name $payload")
  }

  companion object {
    private const val TAG = "TimberManager"
  }
}
