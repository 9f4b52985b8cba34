/*
 * Process-wide entry point that holds a single configuration for the server-driven UI layer. init
 * builds the configuration from the supplied dependencies and registries, and stores it at most
 * once until reset clears it. Every other access goes through the config getter, which throws if
 * init has not run. So setDispatcher and okHttpClient must only be called after init and before
 * any reset.
 */
package me.greenlight.sdui

import kotlinx.coroutines.CoroutineDispatcher
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.config.SDUiAlreadyInitializedException
import me.greenlight.sdui.config.SDUiConfiguration
import me.greenlight.sdui.config.SDUiNotInitializedException
import me.greenlight.sdui.data.assemble.intercept.ExperienceInterceptor
import me.greenlight.sdui.data.assemble.post.ExperiencePostProcessor
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.TraitProvider
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.source.SDUiDataSource
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegration
import me.greenlight.sdui.log.SDUiLogger
import me.greenlight.sdui.log.logd
import okhttp3.OkHttpClient

public object SDUi {

    /**
     * Null means uninitialised; the config getter and init both depend on this.
     */
    private var _config: SDUiConfiguration? = null

    /**
     * Synchronised so that concurrent callers cannot both pass the null check and overwrite each
     * other's configuration. The optional maps and lists default to empty.
     */
    @Synchronized
    public fun init(
        networking: Networking,
        analytics: Analytics,
        featureToggleProvider: FeatureToggleProvider,
        logger: SDUiLogger,
        serverUrl: String,
        dataSourceFactory: SDUiDataSource.Factory? = null,
        traitProviders: Map<String, TraitProvider> = emptyMap(),
        parsers: Map<String, ComponentParser> = emptyMap(),
        actionParsers: Map<String, ActionParser> = emptyMap(),
        providedIntegrations: Map<String, SDUiIntegration> = emptyMap(),
        actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
        interceptors: List<ExperienceInterceptor> = emptyList(),
        experiencePostProcessors: List<ExperiencePostProcessor> = emptyList(),
    ) {
        // A second init without an intervening reset is rejected rather than replacing the live
        // configuration.
        if (_config != null) {
            throw SDUiAlreadyInitializedException()
        }

        // Some arguments are renamed on the way in: parsers become global component parsers,
        // action parsers become global action parsers, interceptors become custom interceptors,
        // and post processors become custom post processors.
        val config = SDUiConfiguration(
            networking = networking,
            analytics = analytics,
            featureToggleProvider = featureToggleProvider,
            logger = logger,
            serverUrl = serverUrl,
            dataSourceFactory = dataSourceFactory,
            traitProviders = traitProviders,
            globalComponentParsers = parsers,
            globalActionParsers = actionParsers,
            integrations = providedIntegrations,
            actionHandlers = actionHandlers,
            customInterceptors = interceptors,
            customPostProcessors = experiencePostProcessors,
        )
        _config = config
        logd("SDUi was initialized successfully")
    }

    @Synchronized
    public fun reset() {
        // After this call, config access throws until init is called again.
        _config = null
    }

    internal val config: SDUiConfiguration
        get() {
            // The field is copied to a local once, so the null check and the return use the same
            // value.
            val currentConfig = _config
            if (currentConfig == null) {
                throw SDUiNotInitializedException()
            }
            return currentConfig
        }

    @Synchronized
    public fun setDispatcher(dispatcher: CoroutineDispatcher) {
        // This throws SDUiNotInitializedException before init, because it goes through the config
        // getter.
        config.dispatcher = dispatcher
    }

    public val okHttpClient: OkHttpClient
        get() = config.okHttpClient
}
