package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import io.sentry.Sentry
import io.sentry.event.BreadcrumbBuilder
import io.sentry.event.UserBuilder

/**
 * Records events as Sentry breadcrumbs, sends errors to Sentry and keeps the Sentry user in step
 * with the session.
 */
class SentryReporter : GLAnalytics.Reporter {

    override val target: Target = Target.SENTRY

    override fun onInit(application: Application) = Unit

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) = setUser(user)

    override fun onLogin(context: Context?, user: User) = setUser(user)

    override fun onRegistrationComplete(context: Context?, user: User) = setUser(user)

    override fun onLogout(context: Context?) {
        Sentry.getContext().clearUser()
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) {
        Sentry.getContext().recordBreadcrumb(BreadcrumbBuilder().setMessage(name).build())
    }

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) = setUser(user)

    override fun onFlush(context: Context?) = Unit

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = Unit

    override fun onError(context: Context?, tag: String, throwable: Throwable?, message: String?) {
        if (throwable != null) Sentry.capture(throwable) else if (message != null) Sentry.capture("$tag: $message")
    }

    override fun onTerminate() = Unit

    private fun setUser(user: User) {
        Sentry.getContext().user = UserBuilder().setId(GLAnalytics.analyticsUserId(user)).setEmail(user.email()).build()
    }
}
