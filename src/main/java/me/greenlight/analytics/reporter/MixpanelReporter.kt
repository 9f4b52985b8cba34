package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics

/**
 * Mixpanel gets its events through Segment's Mixpanel integration; this reporter keeps the
 * Mixpanel identity in step with the session and flushes it.
 */
class MixpanelReporter : GLAnalytics.Reporter {

    override val target: Target = Target.MIXPANEL

    override fun onInit(application: Application) = Unit

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) = identify(context, user)

    override fun onLogin(context: Context?, user: User) = identify(context, user)

    override fun onRegistrationComplete(context: Context?, user: User) = identify(context, user)

    override fun onLogout(context: Context?) = withMixpanel(context) { it.reset() }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) = Unit

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) = identify(context, user)

    override fun onFlush(context: Context?) = withMixpanel(context) { it.flush() }

    override fun onRegisterPushToken(context: Context?, user: User, token: String) = Unit

    override fun onTerminate() = Unit

    private fun identify(context: Context?, user: User) =
        withMixpanel(context) { it.identify(GLAnalytics.analyticsUserId(user)) }

    private fun withMixpanel(context: Context?, block: (MixpanelAPI) -> Unit) {
        context ?: return
        Analytics.with(context)?.onIntegrationReady("Mixpanel", object : Analytics.Callback<MixpanelAPI> {
            override fun onReady(api: MixpanelAPI) = block(api)
        })
    }
}
