package me.greenlight.analytics.reporter

import android.app.Activity
import android.app.Application
import android.content.Context
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.User
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import me.greenlight.Env

/**
 * Hands the user and the push token to Iterable. Outside staging and production only the
 * initialization runs.
 */
class IterableReporter : GLAnalytics.Reporter {

    override val target: Target = Target.ITERABLE

    private val enabled = Env.isStaging() || Env.isProduction()

    override fun onInit(application: Application) {
        val config = IterableConfig.Builder().setAllowedProtocols(arrayOf("greenlightme")).build()
        IterableApi.initialize(application, "YOUR_ITERABLE_API_KEY", config)
    }

    override fun onLaunched(context: Context?, activity: Activity) = Unit

    override fun onRetrieveAnonymousId(context: Context?): String = ""

    override fun onCreateAccount(context: Context?, user: User) = setUser(user)

    override fun onLogin(context: Context?, user: User) = setUser(user)

    override fun onRegistrationComplete(context: Context?, user: User) = setUser(user)

    override fun onLogout(context: Context?) {
        if (enabled) IterableApi.getInstance().disablePush()
    }

    override fun onEvent(context: Context?, isReg: Boolean, name: String, payload: Map<String, *>, options: List<String>) = Unit

    override fun onUpdateUserProperties(context: Context?, user: User, address: Address?) = setUser(user)

    override fun onFlush(context: Context?) = Unit

    override fun onRegisterPushToken(context: Context?, user: User, token: String) {
        if (enabled) {
            IterableApi.getInstance().apply {
                registerDeviceToken(token)
                registerForPush()
            }
        }
    }

    override fun onTerminate() = Unit

    private fun setUser(user: User) {
        if (enabled) IterableApi.getInstance().setUserId(GLAnalytics.analyticsUserId(user))
    }
}
