/*
 * Turns the state stream of an SDUiDataSource into two StateFlows for the screen: a rich internal
 * one that pairs the experience with the next pending UI event, and a coarse public one that only
 * reports the loading phase. Refreshes, tagging and toast actions go through the view model, and
 * any failure or toast becomes a ShowMessage event in a shared UiEventQueue that the internal flow
 * combines with the data state. The companion builds instances from SavedStateHandle arguments,
 * creating the data source through the global SDUi.config factory.
 */
package me.greenlight.sdui.experience

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import me.greenlight.sdui.R
import me.greenlight.sdui.SDUi
import me.greenlight.sdui.action.internal.ShowToast
import me.greenlight.sdui.config.createSDUiDataSourceConfiguration
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.sdui.data.source.ExperienceInfo
import me.greenlight.sdui.data.source.SDUiDataSource
import me.greenlight.sdui.data.source.SDUiDataSource.State
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.event.UiEventQueue

/**
 * The dispatcher is used for both stateIn scopes and for refresh and clearEvent, but tag, clearTag
 * and showToast launch on viewModelScope's own dispatcher.
 */
public class SDUiViewModel public constructor(
    private val dataSource: SDUiDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * Shared by emitUiEvent and clearEvent; its event flow is the second input of internalState,
     * so every queue change re-emits the combined state.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * combine emits only after both the data source and the queue have produced a value, so
     * Initialized is shown until then. For example, Loading with a non-null currentExperience
     * still maps to Loaded, so a refresh keeps showing old content instead of a spinner.
     */
    internal val internalState: StateFlow<SDUiExperienceStateInternal> = combine(
        dataSource.experience(),
        uiEventQueue.event,
    ) { state, uiEvent -> // uiEvent - just next event to be presented
        // Experience state matching - basically if there is an error, and this is the first load
        // show error related state. Otherwise, propagate last known valid experience state
        when (state) {
            State.Initialized -> SDUiExperienceStateInternal.Initialized
            is State.Loading -> state.currentExperience?.let { experience ->
                SDUiExperienceStateInternal.Loaded(experience, uiEvent)
            } ?: SDUiExperienceStateInternal.Loading(uiEvent)

            is State.Error -> state.currentExperience?.let { experience ->
                SDUiExperienceStateInternal.Loaded(experience, uiEvent)
            } ?: SDUiExperienceStateInternal.Error(state.reason, uiEvent)

            is State.Loaded -> SDUiExperienceStateInternal.Loaded(state.experience, uiEvent)
        }
    }.stateIn(
        viewModelScope + dispatcher,
        SharingStarted.WhileSubscribed(),
        SDUiExperienceStateInternal.Initialized,
    )

    /**
     * Carries no experience or event, only the phase; Loading(true) or Error(true) means an
     * earlier experience is still available. WhileSubscribed() stops collecting the data source as
     * soon as the last subscriber leaves.
     */
    public val state: StateFlow<SDUiExperienceState> = dataSource
        .experience()
        .map { state ->
            when (state) {
                State.Initialized -> SDUiExperienceState.Initialized
                is State.Loaded -> SDUiExperienceState.Loaded
                is State.Loading -> SDUiExperienceState.Loading(state.currentExperience != null)
                is State.Error -> SDUiExperienceState.Error(state.currentExperience != null)
            }
        }
        .stateIn(
            viewModelScope + dispatcher,
            SharingStarted.WhileSubscribed(),
            SDUiExperienceState.Initialized,
        )

    /**
     * Fire-and-forget; errors are reported as a UI event by doRefresh, never thrown to the caller.
     */
    public fun refresh() {
        viewModelScope.launch(dispatcher) {
            doRefresh()
        }
    }

    /**
     * Suspends until the launched refresh coroutine finishes. A refresh failure is turned into an
     * error message inside doRefresh, so it does not make this Result a failure.
     */
    public suspend fun refreshSync(): Result<Unit> = runCatching {
        viewModelScope.launch(dispatcher) { doRefresh() }.join()
    }

    private suspend fun doRefresh() {
        try {
            dataSource.refresh()
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other exception gets the same generic message; the exception itself is not
            // passed on.
            emitUiEvent(ShowMessage.Error(R.string.experience_refresh_error_generic_message))
        }
    }

    /**
     * Forwards to the data source in a new coroutine, so the call returns before the tag is
     * stored.
     */
    public fun tag(componentId: String, key: String, tag: Any) {
        viewModelScope.launch { dataSource.tag(componentId, key, tag) }
    }

    public fun clearTag(componentId: String, tag: String) {
        viewModelScope.launch { dataSource.clearTag(componentId, tag) }
    }

    /**
     * Each branch prefers the text message when it is non-null and falls back to the resource id
     * otherwise.
     */
    public fun showToast(action: ShowToast) {
        viewModelScope.launch {
            when (action) {
                is ShowToast.Error -> {
                    val event = action.message
                        ?.let { ShowMessage.Error(it) }
                        ?: ShowMessage.Error(action.resId)
                    emitUiEvent(event)
                }

                is ShowToast.Info -> {
                    val event = action.message
                        ?.let { ShowMessage.Info(it) }
                        ?: ShowMessage.Info(action.resId)
                    emitUiEvent(event)
                }

                is ShowToast.Warning -> {
                    val event = action.message
                        ?.let { ShowMessage.Warning(it) }
                        ?: ShowMessage.Warning(action.resId)
                    emitUiEvent(event)
                }
            }
        }
    }

    /**
     * Removes the event with this id from the queue; because internalState combines the queue's
     * event flow, the state then reflects whatever the queue exposes next.
     */
    public fun clearEvent(id: Long) {
        viewModelScope.launch(dispatcher) {
            uiEventQueue.clearEvent(id)
        }
    }

    /**
     * Suspends until the queue accepts the event; internal so other code in the module can raise
     * UI events on this screen.
     */
    internal suspend fun emitUiEvent(event: UiEvent) {
        uiEventQueue.emitEvent(event)
    }

    public companion object {

        /**
         * Keys under which factory stores the arguments in SavedStateHandle and createViewModel
         * reads them back.
         */
        public const val ARG_EXPERIENCE_KEY: String = "me.greenlight.sdui.arg_experience_key"
        public const val ARG_EXPERIENCE_TAG: String = "me.greenlight.sdui.arg_experience_tag"
        public const val ARG_COMPONENT_PARSERS: String = "me.greenlight.sdui.arg_component_parsers"
        public const val ARG_ACTION_PARSERS: String = "me.greenlight.sdui.arg_action_parsers"
        public const val ARG_ADDITIONAL_QUERY_PARAMS: String =
            "me.greenlight.sdui.arg_additional_query_params"

        /**
         * Stores nothing itself, so the experience key must already be among the arguments seen by
         * createSavedStateHandle, or createViewModel throws IllegalStateException.
         */
        internal val FactoryForFragment: ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    createViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        dispatcher = Dispatchers.Default,
                    )
                }
            }

        /**
         * Writes every argument into the SavedStateHandle and then goes through the same
         * createViewModel path as FactoryForFragment.
         */
        public fun factory(
            experienceKey: String,
            experienceTag: String? = null,
            componentParsersProvider: ComponentParsersProvider = ComponentParsersProvider.Empty,
            actionParsersProvider: ActionParsersProvider = ActionParsersProvider.Empty,
            additionalQueryParameters: Map<String, String> = HashMap(),
            dispatcher: CoroutineDispatcher = Dispatchers.Default,
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    createViewModel(
                        savedStateHandle = createSavedStateHandle().apply {
                            set(ARG_EXPERIENCE_KEY, experienceKey)
                            set(ARG_EXPERIENCE_TAG, experienceTag)
                            set(ARG_COMPONENT_PARSERS, componentParsersProvider)
                            set(ARG_ACTION_PARSERS, actionParsersProvider)
                            set(
                                ARG_ADDITIONAL_QUERY_PARAMS,
                                // Stored as a HashMap copy of the passed parameters
                                HashMap(additionalQueryParameters),
                            )
                        },
                        dispatcher = dispatcher,
                    )
                }
            }
        }

        private fun createViewModel(
            savedStateHandle: SavedStateHandle,
            dispatcher: CoroutineDispatcher,
        ): SDUiViewModel {
            // Only the key is required; every other argument has a fallback below.
            val experienceKey = checkNotNull(savedStateHandle.get<String>(ARG_EXPERIENCE_KEY)) {
                "Experience key for SDUi was not passed"
            }
            val experienceTag = savedStateHandle.get<String>(ARG_EXPERIENCE_TAG)
            val componentParsersProvider = savedStateHandle
                .get<ComponentParsersProvider>(ARG_COMPONENT_PARSERS)
                ?: ComponentParsersProvider.Empty
            val actionParsersProvider = savedStateHandle
                .get<ActionParsersProvider>(ARG_ACTION_PARSERS)
                ?: ActionParsersProvider.Empty
            // Read as a HashMap because factory stores a HashMap copy; a missing entry becomes an
            // empty map.
            val additionalQueryParameters: Map<String, String> = savedStateHandle.get<HashMap<String, String>>(
                ARG_ADDITIONAL_QUERY_PARAMS,
            ) ?: emptyMap()

            // The data source comes from the global SDUi.config, so that configuration must be in
            // place before the first view model is created.
            return SDUiViewModel(
                dataSource = SDUi.config.dataSourceFactory.create(
                    experienceInfo = ExperienceInfo(
                        key = experienceKey,
                        tag = experienceTag,
                    ),
                    configuration = createSDUiDataSourceConfiguration(
                        componentParsers = componentParsersProvider.provide(),
                        actionParsers = actionParsersProvider.provide(),
                        additionalQueryParameters = additionalQueryParameters,
                    ),
                ),
                dispatcher = dispatcher,
            )
        }
    }
}
