package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

/**
 * Keeps the support identity (name and email) of the signed-in user.
 */
class ZendeskReporter : GLAnalytics.Reporter {

    override val target: Target = Target.ZENDESK

    override fun onInit(application: Application) = Unit

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) = setIdentity(user)

    override fun onLogin(context: Context?, user: User) = setIdentity(user)

    override fun onRegistrationComplete(context: Context?, user: User) = setIdentity(user)

    override fun onLogout(context: Context?) {
        Zendesk.INSTANCE.setIdentity(AnonymousIdentity.Builder().build())
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) = Unit

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) = setIdentity(user)

    override fun onFlush(context: Context?) = Unit

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = Unit

    override fun onTerminate() = Unit

    private fun setIdentity(user: User) {
        Zendesk.INSTANCE.setIdentity(
            AnonymousIdentity.Builder()
                .withNameIdentifier("${user.firstName().orEmpty()} ${user.lastName().orEmpty()}".trim())
                .withEmailIdentifier(user.email().orEmpty())
                .build()
        )
    }
}
