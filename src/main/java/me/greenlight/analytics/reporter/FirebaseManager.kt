/*
 * Sends user identity and events to Firebase Analytics. Session and registration callbacks set the
 * Firebase user id from the environment id and copy id, first and last name into user properties
 * built by userProperties, while logout resets all analytics data. reportEvent turns hyphens in
 * event names into underscores and converts the payload with toBundle before logging.
 */
package me.greenlight.analytics.reporter

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.asUserEnvId
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.refresh.util.toBundle
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Singleton
@ExcludeFromGeneratedCoverageReport
class FirebaseManager @Inject constructor(
  @ApplicationContext private val context: Context
) : SessionHandlerImpl.SessionDelegate,
  BaseAnalytics.EventReporter,
  RegistrationHandlerImpl.RegistrationDelegate {

  override fun onLogin(userPayload: SessionHandler.UserPayload) {
    updateUserProperties(userPayload.id, userPayload.firstName, userPayload.lastName)
  }

  override fun onLogout() {
    FirebaseAnalytics.getInstance(context).resetAnalyticsData()
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
    updateUserProperties(userPayload.id, userPayload.firstName, userPayload.lastName)
  }

  private fun updateUserProperties(userId: Int, firstName: String?, lastName: String?) {
    FirebaseAnalytics.getInstance(context).apply {
      setUserId(userId.asUserEnvId())

      // This loop never clears a key: when a name is null or empty, no setUserProperty call is
      // made for it.
      userProperties(userId, firstName, lastName).forEach {
        setUserProperty(it.key, it.value)
      }
    }
  }

  override fun reportEvent(name: String, payload: Map<String, Any?>) {
    val analytics = FirebaseAnalytics.getInstance(context)
    // For example, "register-complete-parent" is logged as "register_complete_parent"; ignoreCase
    // has no effect on a hyphen.
    analytics.logEvent(name.replace('-', '_', ignoreCase = true), payload.toBundle())
  }

  override fun onCreateAccount(user: User) {
    updateUserProperties(user.id, user.firstName, user.lastName)
  }

  override fun onRegistrationComplete(user: User) {
    updateUserProperties(user.id, user.firstName, user.lastName)
    // Unlike the AppsFlyer reporter, no name filter applies here, so this event is always logged.
    reportEvent("register-complete-parent", mapOf("userId" to user.id.asUserEnvId()))
  }

  companion object {
    /**
     * Always holds "id"; first_name and last_name appear only when that name passes
     * isNotNullOrEmpty. Example: (7, "Ann", null) gives {id=7, first_name=Ann}.
     */
    fun userProperties(id: Int, firstName: String?, lastName: String?): Map<String, String> =
        mutableMapOf<String, String>().also { map ->
          map["id"] = id.toString()
          if (firstName.isNotNullOrEmpty()) {
            // The elvis gives the map a non-null String, since the extension call does not
            // smart-cast firstName.
            map["first_name"] = firstName ?: ""
          }
          if (lastName.isNotNullOrEmpty()) {
            map["last_name"] = lastName ?: ""
          }
        }
  }
}
