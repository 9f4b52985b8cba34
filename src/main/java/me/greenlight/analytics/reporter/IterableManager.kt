/*
 * Wires the Iterable SDK into app configuration, session and push token callbacks. configure
 * always initializes the SDK with an allowed protocol list, but every later SDK call runs only in
 * staging or production. Login and profile updates set the Iterable user id from the environment
 * id, and logout disables push. A new push token is registered before registerForPush is called.
 */
package me.greenlight.analytics.reporter

import android.app.Application

import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.Env
import me.greenlight.analytics.behavior.PushTokenHandlerImpl
import me.greenlight.asUserEnvId
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Singleton
@ExcludeFromGeneratedCoverageReport
class IterableManager @Inject constructor() :
  ApplicationConfig,
  SessionHandlerImpl.SessionDelegate,
  PushTokenHandlerImpl.PushTokenRegistrationDelegate {

  /**
   * Computed once at construction; configure does not check it, but each SDK call made after
   * initialization does.
   */
  val enabled = Env.isStaging() || Env.isProduction()

  override fun configure(application: Application) {
    val config: IterableConfig = IterableConfig.Builder().setAllowedProtocols(arrayOf("greenlightme")).build()
    IterableApi.initialize(application, "YOUR_ITERABLE_API_KEY", config)
  }

  override fun onLogin(userPayload: SessionHandler.UserPayload) {
    // The enabled check lives in updateUserProperties, so both login and profile updates are gated
    // there.
    updateUserProperties(userPayload.id.asUserEnvId())
  }

  override fun onLogout() {
    if (enabled) {
      // Logout only disables push; the user id set at login is not cleared here.
      IterableApi.getInstance().disablePush()
    }
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
    updateUserProperties(userPayload.id.asUserEnvId())
  }

  private fun updateUserProperties(userEnvId: String) {
    if (enabled) {
      IterableApi.getInstance().setUserId(userEnvId)
    }
  }

  override fun onRegisterPushToken(token: String) {
    if (enabled) {
      IterableApi.getInstance().apply {
        registerDeviceToken(token)
        registerForPush()
      }
    }
  }
}
