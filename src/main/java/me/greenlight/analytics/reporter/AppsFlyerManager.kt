/*
 * Forwards session, registration and event callbacks to the AppsFlyer SDK, and does nothing unless
 * the environment is production or staging. Login, profile updates, account creation and
 * registration completion all set the AppsFlyer customer user id from the user's environment id,
 * and logout clears it. Events reach AppsFlyer through reportEvent only when their name is listed
 * in AdOptimizationEvents. The nested listener interface supplies logging defaults for the
 * attribution and deep link callbacks.
 */
package me.greenlight.analytics.reporter

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.Env
import me.greenlight.asUserEnvId
import me.greenlight.analytics.AdOptimizationEvents
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

import timber.log.Timber

@Singleton
@ExcludeFromGeneratedCoverageReport
class AppsFlyerManager @Inject constructor(
  @ApplicationContext private val context: Context
) : SessionHandlerImpl.SessionDelegate, BaseAnalytics.EventReporter, RegistrationHandlerImpl.RegistrationDelegate {

  /**
   * Read once when the singleton is built, so every callback on this instance sees the same value
   * for its whole life.
   */
  private val enabled: Boolean = Env.isProduction() || Env.isStaging()

  override fun onLogin(userPayload: SessionHandler.UserPayload) {
    if (enabled) {
      updateUserProperties(userPayload.id.asUserEnvId())
      // The customer user id is set before the SDK is started and before af_login is logged.
      AppsFlyerLib.getInstance().start(context)
      AppsFlyerLib.getInstance().logEvent(context, "af_login", null)
    }
  }

  override fun onLogout() {
    if (enabled) {
      // Passing null clears the customer user id that login and the other callbacks set.
      AppsFlyerLib.getInstance().setCustomerUserId(null)
    }
  }

  override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
    if (enabled) {
      updateUserProperties(userPayload.id.asUserEnvId())
    }
  }

  /**
   * Shared by login, profile update, account creation and registration completion; each caller
   * checks enabled first, so this writes without its own check.
   */
  private fun updateUserProperties(customerUserId: String) {
    AppsFlyerLib.getInstance().setCustomerUserId(customerUserId)
  }

  override fun reportEvent(name: String, payload: Map<String, Any?>) {
    if (enabled) {
      /**
       * Only ad optimization events are reported; event names are cut to at most 45 characters.
       */
      if (name in AdOptimizationEvents.eventNames) {
        // The name is checked before it is cut, so a listed 50-character name still matches and is
        // sent as its first 45 characters.
        AppsFlyerLib.getInstance().logEvent(context, name.take(45), payload as MutableMap<String, Any>?)
      }
    }
  }

  override fun onCreateAccount(user: User) {
    if (enabled) {
      updateUserProperties(user.id.asUserEnvId())
    }
  }

  override fun onRegistrationComplete(user: User) {
    if (enabled) {
      updateUserProperties(user.id.asUserEnvId())
      // Logged with an empty map, while af_login at login passes null.
      AppsFlyerLib.getInstance().logEvent(context, "af_complete_registration", emptyMap<String, Any>())
      // This goes through reportEvent, so it is sent only if "register-complete-parent" is in
      // AdOptimizationEvents.eventNames.
      reportEvent("register-complete-parent", mapOf("userId" to user.id.asUserEnvId()))
    }
  }

  /**
   * Each default method only writes an info log under TAG, so an implementer overrides just the
   * callbacks it needs and keeps logging for the rest.
   */
  @ExcludeFromGeneratedCoverageReport
  interface GreenlightAppsFlyerConversionListener : AppsflyerIntegration.ExternalAppsFlyerConversionListener,
      AppsflyerIntegration.ExternalDeepLinkListener {
    override fun onAppOpenAttribution(result: MutableMap<String, String>?) {
      Timber.tag(TAG).i("App Open - ${result?.toString()}")
    }

    override fun onConversionDataSuccess(result: MutableMap<String, Any>?) {
      Timber.tag(TAG).i("Data Conversion Success - ${result?.toString()}")
    }

    override fun onConversionDataFail(result: String?) {
      Timber.tag(TAG).i("Data Conversion Fail - $result")
    }

    override fun onAttributionFailure(result: String?) {
      Timber.tag(TAG).i("Attribution Failure - $result")
    }

    override fun onDeepLinking(result: DeepLinkResult) {
      Timber.tag(TAG).i("onDeepLinking - $result")
    }

    companion object {
      private const val TAG = "GreenlightAppsFlyer"
    }
  }
}
