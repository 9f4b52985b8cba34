/*
 * Renders a server-driven experience in Compose. The keyed overload builds an SDUiViewModel
 * through a factory and hands it to the view-model overload. That overload collects the view
 * model's internal state, provides an action executor and padding, and delegates to the private
 * renderer. The renderer shows any pending UI event as a toast, then draws loading, error or
 * loaded content, or triggers the first refresh while the state is Initialized. Loaded content
 * gets a session and an analytics object through composition locals before it is drawn. Shown
 * events are reported back to the view model through clearEvent.
 */
package me.greenlight.sdui.experience

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.common.extensions.requireActivity
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.sdui.SDUi
import me.greenlight.sdui.action.ActionExecutor
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.action.ActionOrchestrator
import me.greenlight.sdui.action.ExperienceActionExecutor
import me.greenlight.sdui.action.LocalActionOrchestrator
import me.greenlight.sdui.analytics.ExperienceAnalytics
import me.greenlight.sdui.component.SDUiComponent
import me.greenlight.sdui.component.standard.containers.WithPadding
import me.greenlight.sdui.composition.LocalActionExecutor
import me.greenlight.sdui.composition.LocalExperienceAnalytics
import me.greenlight.sdui.composition.LocalExperienceSession
import me.greenlight.sdui.composition.rememberForSessionSaveable
import me.greenlight.sdui.data.SDUiExperience
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.data.parse.ActionParsersProvider
import me.greenlight.sdui.data.parse.ComponentParsersProvider
import me.greenlight.ui.event.ShowMessage
import me.greenlight.ui.event.UiEvent
import me.greenlight.ui.token.GLUiTheme

@Composable
fun SDUi(
    experienceKey: String,
    refreshEagerly: Boolean,
    modifier: Modifier = Modifier,
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    componentParsersProvider: ComponentParsersProvider = ComponentParsersProvider.Empty,
    actionParsersProvider: ActionParsersProvider = ActionParsersProvider.Empty,
    additionalQueryParameters: Map<String, String> = emptyMap(),
    experienceTag: String? = null,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Default,
    loadingContent: @Composable (() -> Unit)? = null,
    errorContent: @Composable (() -> Unit)? = null,
    paddingTop: Dp = GLUiTheme.spacing.md,
    paddingBottom: Dp = GLUiTheme.spacing.md,
    paddingHorizontal: Dp = GLUiTheme.spacing.lg,
    paddingInterElement: Dp = GLUiTheme.spacing.md
) {
    // viewModel() returns an existing SDUiViewModel from the current ViewModelStoreOwner when
    // there is one, so the factory and its arguments only matter the first time; a later
    // recomposition with a different experienceKey or tag still gets the same view model.
    val viewModel =
        viewModel<SDUiViewModel>(
            factory =
                SDUiViewModel.factory(
                    experienceKey = experienceKey,
                    experienceTag = experienceTag,
                    componentParsersProvider = componentParsersProvider,
                    actionParsersProvider = actionParsersProvider,
                    additionalQueryParameters = additionalQueryParameters,
                    dispatcher = coroutineDispatcher
                )
        )

    SDUi(
        viewModel = viewModel,
        refreshEagerly = refreshEagerly,
        modifier = modifier,
        actionHandlers = actionHandlers,
        paddingTop = paddingTop,
        paddingBottom = paddingBottom,
        paddingHorizontal = paddingHorizontal,
        paddingInterElement = paddingInterElement,
        loadingContent = loadingContent,
        errorContent = errorContent
    )
}

@Composable
fun SDUi(
    viewModel: SDUiViewModel,
    refreshEagerly: Boolean,
    modifier: Modifier = Modifier,
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    paddingTop: Dp = GLUiTheme.spacing.md,
    paddingBottom: Dp = GLUiTheme.spacing.md,
    paddingHorizontal: Dp = GLUiTheme.spacing.lg,
    paddingInterElement: Dp = GLUiTheme.spacing.md,
    loadingContent: @Composable (() -> Unit)? = null,
    errorContent: @Composable (() -> Unit)? = null
) {
    // Collection pauses while the lifecycle is below STARTED, so state emitted in the background
    // is seen only when the screen returns.
    val uiState by viewModel.internalState.collectAsStateWithLifecycle()

    val owner = LocalLifecycleOwner.current

    // remember has no keys here, so the orchestrator captures the first viewModel, actionHandlers
    // and lifecycle scope and keeps them for as long as this call stays in composition.
    val originalActionExecutor: ActionOrchestrator =
        remember {
            LocalActionOrchestrator(
                viewModel,
                actionHandlers,
                owner.lifecycleScope
            )
        }

    // availableActions() is recomputed on every recomposition from the current state, so actions
    // resolve only once the experience is Loaded.
    WithActionExecutor(
        orchestrator = originalActionExecutor,
        availableActions = uiState.availableActions()
    ) {
        WithPadding(paddingTop, paddingBottom, paddingHorizontal, paddingInterElement) {
            SDUi(
                uiState = uiState,
                onEventHandled = { eventId -> viewModel.clearEvent(eventId) },
                refresh = viewModel::refresh,
                modifier = modifier,
                refreshEagerly = refreshEagerly,
                loadingContent = loadingContent ?: {},
                errorContent = errorContent ?: {}
            )
        }
    }
}

/**
 * Only Loaded carries actions; for example, in Loading or Error the executor gets an empty
 * idToAction map, so no action id resolves.
 */
private fun SDUiExperienceStateInternal.availableActions(): AvailableActions =
    AvailableActions(
        idToAction = if (this is SDUiExperienceStateInternal.Loaded) experience.idToAction else emptyMap()
    )

@Composable
private fun WithActionExecutor(
    orchestrator: ActionOrchestrator,
    availableActions: AvailableActions,
    content: @Composable () -> Unit
) {
    // The executor is rebuilt whenever the orchestrator or the available actions differ from the
    // previous composition's. This lets a reload that changes idToAction reach descendants through
    // LocalActionExecutor.
    val memoizedActionExecutor: ActionExecutor =
        remember(orchestrator, availableActions) {
            ExperienceActionExecutor(orchestrator, availableActions.idToAction)
        }
    CompositionLocalProvider(LocalActionExecutor provides memoizedActionExecutor) { content() }
}

@Composable
private fun WithExperienceAnalytics(
    experience: SDUiExperience,
    content: @Composable () -> Unit
) {
    // The analytics object is built from the experience passed at creation, together with the
    // analytics and feature toggle provider from the global SDUi.config.
    val analytics =
        rememberForSessionSaveable {
            ExperienceAnalytics(
                analytics = SDUi.config.analytics,
                featureToggleProvider = SDUi.config.featureToggleProvider,
                experience = experience
            )
        }

    CompositionLocalProvider(LocalExperienceAnalytics provides analytics) { content() }
}

@Composable
private fun WithExperienceSession(
    sessionId: String,
    content: @Composable () -> Unit
) {
    // Keyed on sessionId and stored through ExperienceSession.saver, so the same session survives
    // recreation while a new sessionId starts a fresh ExperienceSession.
    val session =
        rememberSaveable(sessionId, saver = ExperienceSession.saver) {
            ExperienceSession(sessionId)
        }
    CompositionLocalProvider(LocalExperienceSession provides session) { content() }
}

@Composable
private fun SDUi(
    uiState: SDUiExperienceStateInternal,
    onEventHandled: (eventId: Long) -> Unit,
    refresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshEagerly: Boolean,
    loadingContent: @Composable () -> Unit,
    errorContent: @Composable () -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // Events are handled before the state branch, so a pending toast appears in any state, not
    // only when Loaded.
    uiState.uiEvent?.let { event -> HandleUiEvent(event = event, onEventHandled = onEventHandled) }

    when (uiState) {
        is SDUiExperienceStateInternal.Loading -> {
            loadingContent()
        }
        is SDUiExperienceStateInternal.Error -> {
            errorContent()
        }
        is SDUiExperienceStateInternal.Loaded -> {
            // Session is provided outside analytics, so anything inside WithExperienceAnalytics
            // can already read LocalExperienceSession.
            WithExperienceSession(sessionId = uiState.experience.sessionId) {
                WithExperienceAnalytics(experience = uiState.experience) {
                    LoadedContent(
                        owner = lifecycleOwner,
                        experience = uiState.experience,
                        uiState = uiState,
                        modifier = modifier
                    )
                }
            }
        }
        // Initialized draws nothing. If refreshEagerly is false, the screen stays empty until the
        // caller invokes refresh on the view model.
        SDUiExperienceStateInternal.Initialized -> {
            if (refreshEagerly) {
                // LaunchedEffect(Unit) runs once per entry into this branch, so recompositions
                // while still Initialized do not repeat the refresh.
                LaunchedEffect(Unit) { refresh() }
            }
        }
        else -> {}
    }
}

/**
 * Builds an SDUiSuccessContent from the owner, experience and state, then invokes it right away to
 * emit the loaded UI.
 */
@Composable
private fun LoadedContent(
    owner: LifecycleOwner,
    experience: SDUiExperience,
    uiState: SDUiExperienceStateInternal,
    modifier: Modifier,
) = SDUiSuccessContent(owner, experience, uiState, modifier).invoke()

/**
 * Draws one component by calling its own Ui with the given modifier.
 */
@Composable
internal fun Success(
    component: SDUiComponent,
    modifier: Modifier = Modifier
) {
    component.Ui(modifier = modifier)
}

@Composable
private fun HandleUiEvent(
    event: UiEvent,
    onEventHandled: (eventId: Long) -> Unit
) {
    // Context and toaster are read during composition, so the effects below use the values current
    // when the event arrived.
    val context = LocalContext.current
    val toaster = LocalToaster.current
    // Info uses an info toast, while Warning and Error both use an error toast. Any other UiEvent
    // is ignored here and is not passed to onEventHandled.
    when (event) {
        is ShowMessage.Info -> {
            // The message text is computed in composition, outside the effect, and captured by the
            // effect lambda.
            val message = event.message()
            // Keyed on the event, so each new event shows one toast. The same event object across
            // recompositions does not show it again.
            DisposableEffect(event) {
                toaster.showToast(
                    context.requireActivity(),
                    Toaster.ToastMessage.info(message)
                )
                // onEventHandled runs immediately after the toast and again on dispose, so the
                // same id can reach clearEvent twice.
                onEventHandled(event.id)
                onDispose { onEventHandled(event.id) }
            }
        }
        is ShowMessage.Warning -> {
            // Same flow as Info, but the toast uses the error style.
            val message = event.message()
            DisposableEffect(event) {
                toaster.showToast(
                    context.requireActivity(),
                    Toaster.ToastMessage.error(message)
                )
                onEventHandled(event.id)
                onDispose { onEventHandled(event.id) }
            }
        }
        is ShowMessage.Error -> {
            // Same flow as Warning, including the error-style toast and both onEventHandled calls.
            val message = event.message()
            DisposableEffect(event) {
                toaster.showToast(
                    context.requireActivity(),
                    Toaster.ToastMessage.error(message)
                )
                onEventHandled(event.id)
                onDispose { onEventHandled(event.id) }
            }
        }
        else -> {}
    }
}
