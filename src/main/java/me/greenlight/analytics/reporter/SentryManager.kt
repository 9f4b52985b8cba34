package me.greenlight.analytics.reporter

import io.sentry.Sentry
import io.sentry.event.UserBuilder
import javax.inject.Inject
import javax.inject.Singleton
import me.greenlight.asUserEnvId
import me.greenlight.platform.analytics.reporter.SentryReporter
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

/**
 * Records events as Sentry breadcrumbs and keeps the Sentry user in step with the session.
 */
@Singleton
class SentryManager @Inject constructor() : SentryReporter(), SessionHandlerImpl.SessionDelegate {

  override fun onLogin(userPayload: SessionHandler.UserPayload) = setUser(userPayload)

  override fun onLogout() {
    Sentry.getContext().clearUser()
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) = setUser(userPayload)

  private fun setUser(userPayload: SessionHandler.UserPayload) {
    Sentry.getContext().user = UserBuilder().setId(userPayload.id.asUserEnvId()).build()
  }
}
