/*
 * Gathers the host app's services and extensions and turns them into the shared objects the SDUi
 * data layer reads. These are parser registries that combine built-in and global parsers, an
 * action orchestrator, an experience interceptor chain, a post-processor chain and a Retrofit API.
 * The API's HTTP client is the platform networking client extended with the trait-adding
 * interceptor. Its default Gson picks the experience response subtype from a "__typename" field,
 * either "slice" or "screen". createSDUiDataSourceConfiguration later copies these fields into
 * each data source configuration.
 */
package me.greenlight.sdui.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.action.ActionHandlerRegistry
import me.greenlight.sdui.action.ActionOrchestrator
import me.greenlight.sdui.action.DeeplinkActionParser
import me.greenlight.sdui.action.GlobalActionOrchestrator
import me.greenlight.sdui.action.WeblinkActionParser
import me.greenlight.sdui.action.internal.ReloadExperienceActionParser
import me.greenlight.sdui.action.toActionHandlerRegistry
import me.greenlight.sdui.component.standard.CardContainerParser
import me.greenlight.sdui.component.standard.ExcludeComponentParser
import me.greenlight.sdui.component.standard.HorizontalDividerParser
import me.greenlight.sdui.component.standard.HorizontalGridParser
import me.greenlight.sdui.component.standard.HorizontalListParser
import me.greenlight.sdui.component.standard.VerticalDividerParser
import me.greenlight.sdui.component.standard.VerticalGridParser
import me.greenlight.sdui.component.standard.VerticalListParser
import me.greenlight.sdui.data.assemble.intercept.AssembleExperienceInterceptor
import me.greenlight.sdui.data.assemble.intercept.ComponentErrorHandlingInterceptor
import me.greenlight.sdui.data.assemble.intercept.ComponentFilterInterceptor
import me.greenlight.sdui.data.assemble.intercept.ExperienceInterceptor
import me.greenlight.sdui.data.assemble.intercept.ExperienceInterceptorChain
import me.greenlight.sdui.data.assemble.intercept.HierarchyValidationInterceptor
import me.greenlight.sdui.data.assemble.intercept.MissingComponentHandlerInterceptor
import me.greenlight.sdui.data.assemble.post.ExperiencePostProcessor
import me.greenlight.sdui.data.assemble.post.ExperiencePostProcessorChain
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.model.TraitProvider
import me.greenlight.sdui.data.parse.ActionParser
import me.greenlight.sdui.data.parse.ActionParserRegistry
import me.greenlight.sdui.data.parse.ComponentParser
import me.greenlight.sdui.data.parse.ComponentParserRegistry
import me.greenlight.sdui.data.parse.toRegistry
import me.greenlight.sdui.data.source.SDUiDataSource
import me.greenlight.sdui.data.source.remote.RuntimeTypeAdapterFactory
import me.greenlight.sdui.data.source.remote.SDUiApi
import me.greenlight.sdui.data.source.remote.integration.SDUiIntegration
import me.greenlight.sdui.data.source.remote.response.ExperienceResponse
import me.greenlight.sdui.data.source.remote.response.ScreenExperienceResponse
import me.greenlight.sdui.data.source.remote.response.SliceExperienceResponse
import me.greenlight.sdui.log.SDUiLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The entry point for the SDUi configuration.
 * @param networking the [Networking] instance.
 * @param analytics the [Analytics] instance.
 * @param traitProviders additional trait providers.
 * @param globalComponentParsers additional global component parsers.
 * @param globalActionParsers additional global action parsers.
 * @param integrations the integrations passed on to the data sources.
 * @param actionHandlers the [List] of [ActionHandler] instances to be used for incoming actions.
 * @param customInterceptors custom interceptors for the experience processing pipeline.
 * @param customPostProcessors custom post processors for the experience processing pipeline.
 * @param serverUrl the SDUi backend server URL.
 * @param dataSourceFactory the [SDUiDataSource.Factory] to create remote data sources.
 * @param gson the [Gson] instance used for SDUi backend communication.*/
@Suppress("WeakerAccess")
class SDUiConfiguration(
    networking: Networking,
    analytics: Analytics,
    featureToggleProvider: FeatureToggleProvider,
    logger: SDUiLogger,
    serverUrl: String,
    dataSourceFactory: SDUiDataSource.Factory? = null,
    traitProviders: Map<String, TraitProvider> = emptyMap(),
    globalComponentParsers: Map<String, ComponentParser> = emptyMap(),
    globalActionParsers: Map<String, ActionParser> = emptyMap(),
    integrations: Map<String, SDUiIntegration> = emptyMap(),
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    customInterceptors: List<ExperienceInterceptor> = emptyList(),
    customPostProcessors: List<ExperiencePostProcessor> = emptyList(),
    gson: Gson = GsonBuilder().registerTypeAdapterFactory(
        RuntimeTypeAdapterFactory.of(ExperienceResponse::class.java, "__typename")
            .registerSubtype(SliceExperienceResponse::class.java, "slice")
            .registerSubtype(ScreenExperienceResponse::class.java, "screen")
    ).create()
) {
    /** The [Analytics] instance for sending analytics events. */
    val analytics = analytics

    /** The [FeatureToggleProvider] used to query feature toggles. */
    val featureToggleProvider = featureToggleProvider

    /** The [SDUiLogger] used for internal logging. */
    val logger = logger

    /**
     * Passed on to every data source configuration, where NoScopeSDUiDataSourceFactory wraps them
     * in an integration resolver.
     */
    val integrations = integrations

    /**
     * A null factory argument falls back to NoScopeSDUiDataSourceFactory.
     */
    internal val dataSourceFactory = dataSourceFactory ?: NoScopeSDUiDataSourceFactory()

    @Suppress("DatflowPropertyAccessibility")
    internal val componentParserRegistry: ComponentParserRegistry =
        (standardComponentParsers + globalComponentParsers).toRegistry()

    @Suppress("DatflowPropertyAccessibility")
    internal val actionParserRegistry: ActionParserRegistry =
        (standardActionParsers + globalActionParsers).toRegistry()

    @Suppress("DatflowPropertyAccessibility")
    internal val globalActionOrchestrator: ActionOrchestrator = GlobalActionOrchestrator(
        actionHandlerRegistry = standardActionHandlerRegistry + actionHandlers.toActionHandlerRegistry()
    )

    /**
     * The list order is fixed here. Custom interceptors sit after the missing-component handler
     * and before the built-in filtering, error-handling, assembly and hierarchy-validation
     * interceptors, so callers can only insert at that one position.
     */
    internal val experienceInterceptor: ExperienceInterceptor = ExperienceInterceptorChain(
        interceptors = listOf(
            MissingComponentHandlerInterceptor(),
            *customInterceptors.toTypedArray(),
            ComponentFilterInterceptor(),
            ComponentErrorHandlingInterceptor(),
            AssembleExperienceInterceptor(),
            HierarchyValidationInterceptor(),
        )
    )

    /**
     * Holds only the caller's post processors; with none, the chain wraps an empty list.
     */
    internal val experiencePostProcessor: ExperiencePostProcessor = ExperiencePostProcessorChain(customPostProcessors)

    /**
     * A var, so the dispatcher can be replaced after construction; only data source configurations
     * built after the change pick up the new value.
     */
    internal var dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Despite the lazy delegate, api below reads this during construction, so the client is built
     * when SDUiConfiguration is created. newBuilder yields a separate client, so the trait
     * interceptor is added only to the SDUi copy and not to the platform client.
     */
    internal val okHttpClient: OkHttpClient by lazy {
        networking
            .okHttpClient
            .newBuilder()
            .addInterceptor(AddTraitsInterceptor(traitProviders))
            .build()
    }

    /**
     * Retrofit's baseUrl throws IllegalArgumentException for a malformed serverUrl, or for one
     * whose path does not end in "/". Such a URL therefore makes the SDUiConfiguration constructor
     * throw.
     */
    internal val api: SDUiApi = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
        .create(SDUiApi::class.java)
}

/**
 * Contributes no handlers; the lazy delegate creates it once on first access and shares it across
 * configurations.
 */
internal val standardActionHandlerRegistry: ActionHandlerRegistry by lazy { emptyList<Nothing>().toActionHandlerRegistry() }

/**
 * Built-in component parsers keyed by the type name the server sends; a global parser under the
 * same key takes precedence over an entry here.
 */
internal val standardComponentParsers: Map<String, ComponentParser> by lazy {
    mapOf(
        "__exclude" to ExcludeComponentParser,
        "list" to VerticalListParser,
        "carousel" to HorizontalListParser,
        "grid" to VerticalGridParser,
        "horizontalGrid" to HorizontalGridParser,
        "card" to CardContainerParser,
        "horizontalDivider" to HorizontalDividerParser,
        "verticalDivider" to VerticalDividerParser,
    )
}

/**
 * Built-in action parsers keyed by action type, created once on first use and shared by every
 * SDUiConfiguration.
 */
internal val standardActionParsers: Map<String, ActionParser> by lazy {
    mapOf(
        "deeplink" to DeeplinkActionParser,
        "weblink" to WeblinkActionParser,
        "reloadExperience" to ReloadExperienceActionParser,
    )
}
