/*
 * Sends analytics to Firebase Analytics, looking up the Firebase instance from whatever context
 * each call receives. Unlike the other reporters, every event name is forwarded without filtering,
 * after dashes are turned into underscores. Account creation, login and registration completion
 * all set the user id and string user properties through onUpdateUserProperties. Logout resets the
 * collected analytics data. Any call that arrives with a null context does nothing.
 */
package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import java.text.SimpleDateFormat

import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import me.greenlight.platform.refresh.util.toBundle

class FirebaseReporter : GLAnalytics.Reporter {

    override val target: Target = Target.FIREBASE

    override fun onInit(application: Application) {
        // Fetching the instance here makes Firebase Analytics create it at startup; the returned
        // object is not kept.
        FirebaseAnalytics.getInstance(application)
    }

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) {
        onUpdateUserProperties(context, user, null)
    }

    override fun onLogin(context: Context?, user: User) {
        onUpdateUserProperties(context, user, null)
    }

    override fun onRegistrationComplete(context: Context?, user: User) {
        onUpdateUserProperties(context, user, null)
    }

    override fun onLogout(context: Context?) {
        context?.let {
            // resetAnalyticsData clears the user id and other collected data for this app
            // instance, so later events are not linked to the user who logged out.
            FirebaseAnalytics.getInstance(it).resetAnalyticsData()
        }
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) {
        context?.let {
            // For example, "view-reg-add-funding-account" is logged as
            // "view_reg_add_funding_account"; the payload map is sent as a Bundle.
            FirebaseAnalytics.getInstance(it)
                    .logEvent(name.replace('-', '_', true), payload.toBundle())
        }
    }

    override fun onFlush(context: Context?) = Unit

    /**
     * The address argument is ignored here; only the user id and the string properties built by
     * userProperties are sent.
     */
    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) {
        context?.let {
            val instance = FirebaseAnalytics.getInstance(it)
            instance.setUserId(GLAnalytics.analyticsUserId(user))
            val userProperties = userProperties(user)
            // Each entry is set as its own Firebase user property, so a field absent from the map
            // leaves any earlier value for that key in place.
            for ((key, value) in userProperties) {
                instance.setUserProperty(key, value)
            }
        }
    }

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = Unit

    override fun onError(context: Context?, tag: String, t: Throwable?, message: String?) {
        super.onError(context, tag, t, message)
    }

    override fun onTerminate() = Unit

    companion object {

        /**
         * Local formatter producing dates such as 2000-01-31, used for date_of_birth instead of
         * the shared GLAnalytics.SDF.
         */
        private val SDF = SimpleDateFormat("yyyy-MM-dd")

        /**
         * Builds only non-empty string fields, plus gender as its toString and the formatted date
         * of birth; missing or empty values produce no key at all.
         */
        fun userProperties(user: User): Map<String, String> {
            val result = mutableMapOf<String, String>()

            if (!user.email().isNullOrEmpty()) {
                user.email()?.let { result["email"] = it }
            }

            if (!user.phoneNumber().isNullOrEmpty()) {
                user.phoneNumber()?.let { result["phone_number"] = it }
            }

            if (!user.firstName().isNullOrEmpty()) {
                user.firstName()?.let { result["first_name"] = it }
            }

            if (!user.lastName().isNullOrEmpty()) {
                user.lastName()?.let { result["last_name"] = it }
            }

            if (user.gender() != null) {
                result["gender"] = user.gender().toString()
            }

            if (user.dob() != null) {
                result["date_of_birth"] = SDF.format(user.dob())
            }

            return result
        }
    }

}
