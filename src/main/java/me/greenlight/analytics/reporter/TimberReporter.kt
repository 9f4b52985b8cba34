package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import timber.log.Timber

/**
 * Writes every analytics call to the log.
 */
class TimberReporter : GLAnalytics.Reporter {

    override val target: Target = Target.TIMBER

    override fun onInit(application: Application) = log("onInit")

    override fun onLaunched(context: Context?, activity: Activity) = log("onLaunched(${activity.javaClass.simpleName})")

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) = log("onCreateAccount(${user.id()})")

    override fun onLogin(context: Context?, user: User) = log("onLogin(${user.id()})")

    override fun onRegistrationComplete(context: Context?, user: User) = log("onRegistrationComplete(${user.id()})")

    override fun onLogout(context: Context?) = log("onLogout")

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) =
        log("onEvent($name, isReg=$isReg) $payload")

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) = log("onUpdateUserProperties(${user.id()})")

    override fun onFlush(context: Context?) = Unit

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = log("onRegisterPushToken(${user.id()})")

    override fun onError(context: Context?, tag: String, throwable: Throwable?, message: String?) {
        Timber.tag(tag).e(throwable, message ?: "")
    }

    override fun onTerminate() = log("onTerminate")

    private fun log(message: String) {
        Timber.tag(TAG).i(message)
    }

    companion object {
        private const val TAG = "TimberReporter"
    }
}
