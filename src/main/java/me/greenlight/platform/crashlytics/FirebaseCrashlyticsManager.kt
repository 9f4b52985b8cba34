/*
 * Sends user identity to Firebase Crashlytics as session events arrive. configure stores the user
 * agent as a custom key. Login and property updates set the Crashlytics user id from the payload's
 * id. Logout writes the anonymous id under its own custom key.
 */
package me.greenlight.platform.crashlytics

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics

import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

class FirebaseCrashlyticsManager(
    private val userAgent: String,
    private val getAnonymousId: () -> String,
) : ApplicationConfig, SessionHandlerImpl.SessionDelegate {
    override fun configure(application: Application) {
        FirebaseCrashlytics.getInstance().setCustomKey("mobileUserAgent", userAgent)
    }

    override fun onLogin(userPayload: SessionHandler.UserPayload) {
        updateUserProperties(userPayload.id.toString())
    }

    override fun onLogout() {
        setIdToAnonymous()
    }

    override fun onUpdateUserProperties(userPayload: SessionHandler.UserPayload) {
        updateUserProperties(userPayload.id.toString())
    }

    fun setIdToAnonymous() {
        // The supplier is invoked on every call, so the key gets whatever anonymous id it returns
        // at logout time.
        FirebaseCrashlytics.getInstance().setCustomKey(ANONYMOUS_ID, getAnonymousId.invoke())
    }

    fun updateUserProperties(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    companion object {
        private const val MOBILE_USER_AGENT = "mobileUserAgent"
        private const val ANONYMOUS_ID = "anonymousId"
    }
}
