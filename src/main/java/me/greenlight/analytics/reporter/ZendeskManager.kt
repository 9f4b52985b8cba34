package me.greenlight.analytics.reporter

import android.app.Application
import javax.inject.Inject
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Keeps the support (Zendesk) identity in step with the session: the signed-in user's name and
 * email, or an empty identity when signed out.
 */
class ZendeskManager @Inject constructor() : ApplicationConfig,
  RegistrationHandlerImpl.RegistrationDelegate,
  SessionHandlerImpl.SessionDelegate {

  override fun configure(application: Application) = clearIdentity()

  override fun onCreateAccount(user: User) = setIdentity(user.firstName, user.lastName, user.email)

  override fun onRegistrationComplete(user: User) = setIdentity(user.firstName, user.lastName, user.email)

  override fun onLogin(userPayload: SessionHandler.UserPayload) =
    setIdentity(userPayload.firstName, userPayload.lastName, userPayload.email)

  override fun onLogout() = clearIdentity()

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) =
    setIdentity(userPayload.firstName, userPayload.lastName, userPayload.email)

  private fun setIdentity(firstName: String?, lastName: String?, email: String?) {
    Zendesk.INSTANCE.setIdentity(
      AnonymousIdentity.Builder()
        .withNameIdentifier("${firstName.orEmpty()} ${lastName.orEmpty()}".trim())
        .withEmailIdentifier(email.orEmpty())
        .build()
    )
  }

  private fun clearIdentity() {
    Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
  }
}
