/*
 * Forwards analytics to the Facebook app events SDK, using an instance logger for events and
 * static AppEventsLogger calls for user identity. The logger exists only after onInit, so event,
 * purchase and flush calls made before then are skipped by the null-safe calls, while user id and
 * user data calls still reach the SDK. onEvent first forwards ad-optimization names as they stand,
 * then maps a few registration screen names to standard Facebook events. Account creation and
 * login both go through onUpdateUserProperties, which builds a Bundle from the companion helpers
 * and hands selected keys to setUserData. Registration completion is logged only for parents.
 */
package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.platform.refresh.util.toBundle

class FacebookReporter : GLAnalytics.Reporter {

    /**
     * Null until onInit runs; every instance-logger call below goes through ?. and is skipped
     * while it stays null.
     */
    var logger: AppEventsLogger? = null

    override val target: Target = Target.FACEBOOK

    override fun onInit(application: Application) {
        AppEventsLogger.activateApp(application)
        logger = AppEventsLogger.newLogger(application)
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) {

        // An ad-optimization event with no payload is logged by name alone; otherwise the map is
        // turned into a Bundle.
        if (GLAnalytics.adOptimizationEventNames.contains(name)) {
            if (payload.isEmpty()) {
                logger?.logEvent(name)
            } else {
                logger?.logEvent(name, payload.toBundle())
            }
        }

        // This runs whether or not the name matched above, so a name in both places would be
        // logged twice, once raw and once as a standard event.
        when (name) {

            "view-reg-add-funding-account" -> {
                logger?.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT)
            }
            "verified-checking-account",
            "verified-debit-account" -> {
                // A verified checking or debit account is reported as a zero-value purchase in US
                // dollars.
                logger?.logPurchase(BigDecimal.ZERO, Currency.getInstance(Locale.US))
            }

            "view-reg-save-debit-account",
            "view-reg-save-bank-account" -> {
                logger?.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO)
            }
        }

    }

    override fun onFlush(context: Context?) {
        logger?.flush()
    }

    override fun onCreateAccount(context: Context?, user: User) {
        onUpdateUserProperties(context, user, null)
    }

    override fun onLogin(context: Context?, user: User) {
        onUpdateUserProperties(context, user, null)
    }

    override fun onRegistrationComplete(context: Context?, user: User) {
        // Only parents produce the completed-registration event and the 4.99 USD purchase; every
        // other role logs nothing here.
        when (user.role()) {
            Role.PARENT -> {
                logger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
                logger?.logPurchase(BigDecimal.valueOf(4.99), Currency.getInstance("USD"))
            }
            else -> Unit
        }
    }

    override fun onLogout(context: Context?) {
        AppEventsLogger.clearUserID()
    }

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) {
        AppEventsLogger.setUserID(GLAnalytics.analyticsUserId(user))

        // The address keys all start with a dollar sign and the user keys never do, so putAll adds
        // address fields without overwriting user fields.
        val data = userProperties(user)
        address?.let {
            data.putAll(userAddressProperties(it))
        }

        // Bundle.getString returns null for any key the helpers left out, so fields that are blank
        // or absent are passed to the SDK as null.
        AppEventsLogger.setUserData(
            data.getString("email"),
            data.getString("first_name"),
            data.getString("last_name"),
            data.getString("phone_number"),
            data.getString("date_of_birth"),
            data.getString("gender"),
            data.getString("\$city"),
            data.getString("\$state"),
            data.getString("\$zipcode"),
            data.getString("\$country")
        )
    }

    override fun onRegisterPushToken(context: Context?, user: User, token: String) {
        AppEventsLogger.setUserID(GLAnalytics.analyticsUserId(user))
        // The user id is set again before the push token so the token is tied to the current user.
        AppEventsLogger.setPushNotificationsRegistrationId(token)
    }

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onError(context: Context?, tag: String, t: Throwable?, message: String?) {
        super.onError(context, tag, t, message)
    }

    override fun onTerminate() = Unit

    companion object {
        /**
         * Returns an empty Bundle for a null user; string fields are added only when non-empty,
         * gender as its toString, and date of birth formatted with GLAnalytics.SDF.
         */
        fun userProperties(user: User?): Bundle {
            val bundle = Bundle()
            if (user == null) {
                return bundle
            }

            if (!user.email().isNullOrEmpty()) {
                bundle.putString("email", user.email())
            }

            if (!user.phoneNumber().isNullOrEmpty()) {
                bundle.putString("phone_number", user.phoneNumber())
            }

            if (!user.firstName().isNullOrEmpty()) {
                bundle.putString("first_name", user.firstName())
            }

            if (!user.lastName().isNullOrEmpty()) {
                bundle.putString("last_name", user.lastName())
            }

            if (user.gender() != null) {
                bundle.putString("gender", user.gender().toString())
            }

            if (user.dob() != null) {
                bundle.putString(
                        "date_of_birth",
                        GLAnalytics.SDF.format(user.dob())
                )
            }

            return bundle
        }

        /**
         * Returns an empty Bundle for a null address; each field is added only when non-empty. In
         * these Kotlin literals the backslash keeps the dollar sign as text, so the keys are
         * literally $city, $country, $state and $zipcode.
         */
        fun userAddressProperties(address: Address?): Bundle {
            val bundle = Bundle()
            if (address == null) {
                return bundle
            }

            if (!address.city().isNullOrEmpty()) {
                bundle.putString("\$city", address.city())
            }

            if (!address.country().isNullOrEmpty()) {
                bundle.putString("\$country", address.country())
            }

            if (!address.state().isNullOrEmpty()) {
                bundle.putString("\$state", address.state())
            }

            if (!address.postalCode().isNullOrEmpty()) {
                bundle.putString("\$zipcode", address.postalCode())
            }

            return bundle
        }
    }
}
