/*
 * Dagger module that adds the SDUi setup to the application's set of ApplicationConfig entries and
 * defines the analytics and logger adapters passed to SDUi.init. The analytics adapter forwards
 * events off the caller's thread, and the logger sends SDUi log levels to GLLog with a fallback
 * tag.
 */
package me.greenlight.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.greenlight.common.utils.GLLog
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase
import me.greenlight.earn.sdui.ChoresHubInterceptor
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.sdui.log.Breadcrumb
import me.greenlight.sdui.log.Level
import me.greenlight.sdui.log.SDUiLogger

@Module
object SDUiConfigModule {
    /**
     * IntoSet with Singleton makes one SDUiApplicationConfig that joins the Set of
     * ApplicationConfig bindings; the server URL comes from the binding named "tech_io_base_url".
     */
    @Provides
    @IntoSet
    @Singleton
    fun provideSDUiConfig(
        @Named("tech_io_base_url") serverUrl: String,
        networking: Networking,
        analytics: Analytics,
        featureToggleProvider: FeatureToggleProvider,
        safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
        identityProvider: IdentityProvider,
        growthMarketingUseCase: GrowthMarketingUseCase,
        settings: Settings,
        choresHubInterceptor: ChoresHubInterceptor,
    ): ApplicationConfig {
        return SDUiApplicationConfig(
            analytics = analytics,
            growthMarketingUseCase = growthMarketingUseCase,
            choresHubInterceptor = choresHubInterceptor,
            networking = networking,
            featureToggleProvider = featureToggleProvider,
            serverUrl = serverUrl,
            safetyFeatureStatusReporter = safetyFeatureStatusReporter,
            identityProvider = identityProvider,
        )
    }

    /**
     * Analytics decorator that makes logEvent non-blocking by running each delegated call in its
     * own coroutine.
     */
    internal class SDUiAnalytics(
        private val source: Analytics,
        dispatcher: CoroutineDispatcher,
    ) : Analytics {
        /**
         * SupervisorJob keeps one failed event coroutine from cancelling the scope, so later
         * events are still launched.
         */
        private val scope = CoroutineScope(SupervisorJob() + dispatcher)

        override fun logEvent(
            name: String,
            payload: Map<String, *>,
        ) {
            // logEvent returns before the event is sent; with a multi-threaded dispatcher such as
            // Dispatchers.Default, events can reach the source in a different order.
            scope.launch {
                source.logEvent(name, payload)
            }
        }
    }

    internal class Logger(private val defaultTag: String) : SDUiLogger {
        override fun log(
            level: Level,
            message: String,
            tag: String?,
        ) {
            // A null tag falls back to defaultTag; any Level without a branch here is dropped.
            return when (level) {
                Level.DEBUG -> GLLog.d(tag ?: defaultTag, message)
                Level.INFO -> GLLog.i(tag ?: defaultTag, message)
                Level.WARNING -> GLLog.w(tag ?: defaultTag, message)
                Level.ERROR -> GLLog.e(tag ?: defaultTag, message)
                else -> Unit
            }
        }

        override fun d(
            message: String,
            tag: String?,
        ) = log(Level.DEBUG, message, tag)

        override fun i(
            message: String,
            tag: String?,
        ) = log(Level.INFO, message, tag)

        override fun e(
            message: String,
            tag: String?,
        ) = log(Level.ERROR, message, tag)

        override fun w(
            message: String,
            tag: String?,
        ) = log(Level.WARNING, message, tag)

        /**
         * Breadcrumbs are discarded.
         */
        override fun breadcrumb(
            breadcrumb: Breadcrumb,
            tag: String?,
        ) = Unit
    }
}
