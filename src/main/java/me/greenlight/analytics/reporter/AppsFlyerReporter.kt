/*
 * Sends account and ad-optimization events to the AppsFlyer SDK through its process-wide
 * singleton. Every SDK call is gated on the enabled flag, which is fixed when the reporter is
 * built. The SDK is initialised and started in onLaunched, not onInit. Login, registration,
 * account creation and property updates all set the customer user id from
 * GLAnalytics.analyticsUserId, and logout clears it. Generic events pass only when their name is
 * in GLAnalytics.adOptimizationEventNames.
 */
package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context

import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

import me.greenlight.Env
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.util.GreenlightAppsFlyerConversionListener
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User

class AppsFlyerReporter : GLAnalytics.Reporter {

    override val target: Target = Target.APPSFLYER
    /**
     * Read once at construction, so an environment change after the reporter is built has no
     * effect; outside production and staging every hook below does nothing.
     */
    val enabled: Boolean = Env.isProduction() || Env.isStaging()

    override fun onInit(application: Application) {}

    override fun onLaunched(context: Context?, activity: Activity) {
        // The launching activity must implement GreenlightAppsFlyerConversionListener, because it
        // is passed as the conversion listener to init and as the deep-link listener; other
        // activities skip SDK setup entirely.
        if (enabled && activity is GreenlightAppsFlyerConversionListener) {
            AppsFlyerLib
                    .getInstance()
                    .init("YOUR_APPSFLYER_DEV_KEY", activity, activity.application)
            // Deep-link subscription is registered after init and before start, so the listener is
            // in place when the SDK begins its session.
            AppsFlyerLib
                    .getInstance()
                    .subscribeForDeepLink(activity)
            AppsFlyerLib
                    .getInstance()
                    .start(activity.application)
        }
    }

    /**
     * AppsFlyer supplies no anonymous id here; callers get an empty string.
     */
    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) {
        if (enabled) {
            val userId = GLAnalytics.analyticsUserId(user)
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
        }
    }

    override fun onLogin(context: Context?, user: User) {
        if (enabled) {
            val userId = GLAnalytics.analyticsUserId(user)
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
            // The customer user id is set before the login event is logged so the event is
            // attached to that user; no event values are sent.
            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.LOGIN, null)
        }
    }

    override fun onRegistrationComplete(context: Context?, user: User) {
        if (enabled) {
            val userId = GLAnalytics.analyticsUserId(user)
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
            AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.COMPLETE_REGISTRATION, null)
        }
    }

    override fun onLogout(context: Context?) {
        if (enabled) {
            // Passing null clears the customer user id, so later events are not tied to the user
            // who logged out.
            AppsFlyerLib.getInstance().setCustomerUserId(null)
        }
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) {
        // Three conditions must all hold: a non-null context, the enabled flag, and membership in
        // the ad-optimization list; anything else is dropped silently.
        if (context != null && enabled && GLAnalytics.adOptimizationEventNames.contains(name)) {
            // The event name is cut to at most 45 characters
            val validName = name.substring(0, minOf(name.length, 45))
            // The application context is used rather than the caller's context, and the payload
            // map goes to the SDK as the event values.
            AppsFlyerLib.getInstance().logEvent(context.applicationContext, validName, payload)
        }
    }

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) {
        if (enabled) {
            val userId = GLAnalytics.analyticsUserId(user)
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
        }
    }

    override fun onFlush(context: Context?) = Unit

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = Unit

    override fun onError(context: Context?, tag: String, t: Throwable?, message: String?) {
        super.onError(context, tag, t, message)
    }

    override fun onTerminate() = Unit
}
