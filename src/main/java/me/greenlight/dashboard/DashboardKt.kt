/*
 * Shows a server-driven dashboard screen through SDUi, wrapped in pull-to-refresh, with a shimmer
 * skeleton as its loading content. The key-based entry builds a view model factory from the
 * experience key, tag, optional child id and dispatcher, then hands the resulting SDUiViewModel to
 * the view-model overload. That overload refreshes on every resume, collects the view model's
 * state and derives the pull-refresh indicator and enabled flag from it. A saved `silent` flag
 * links the resume effect and the state effect, so resume refreshes never show the indicator while
 * user pulls do.
 */
package me.greenlight.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import me.greenlight.dashboard.actions.DashboardActionParsersProvider
import me.greenlight.dashboard.sdui.DashboardComponentParsersProvider
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.experience.SDUi
import me.greenlight.sdui.experience.SDUiExperienceState
import me.greenlight.sdui.experience.SDUiViewModel
import me.greenlight.ui.component.PullRefresh
import me.greenlight.ui.element.shimmer
import me.greenlight.ui.token.GLUiTheme

/**
 * The factory is only used when the current ViewModelStore holds no SDUiViewModel yet; otherwise
 * the existing instance is returned, so later changes to these arguments do not reach it.
 */
@Composable
fun Dashboard(
    experienceKey: String,
    modifier: Modifier = Modifier,
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    childId: String? = null,
    experienceTag: String? = null,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val viewModelFactory =
        createDashboardViewModelFactory(
            experienceKey = experienceKey,
            experienceTag = experienceTag,
            childId = childId,
            dispatcher = dispatcher,
        )
    val viewModel: SDUiViewModel = viewModel(factory = viewModelFactory)

    Dashboard(
        viewModel = viewModel,
        modifier = modifier,
        actionHandlers = actionHandlers,
        lifecycleOwner = lifecycleOwner,
    )
}

@Composable
fun Dashboard(
    viewModel: SDUiViewModel,
    modifier: Modifier = Modifier,
    actionHandlers: List<ActionHandler<out SDUiAction>> = emptyList(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // Refreshes triggered on resume run without showing the pull-refresh indicator.
    var silent by rememberSaveable(viewModel) { mutableStateOf(false) }

    // Keyed on Unit, so the lifecycleOwner seen on first composition is the one observed;
    // repeatOnLifecycle runs the block on each entry to RESUMED, including the first, so the
    // initial load is also a refresh. `silent` is set before refresh so the Loading state it
    // produces is already hidden.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            silent = true
            viewModel.refresh()
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    // Clears `silent` once a refresh finishes, for example resume sets it true, state goes Loading
    // and then a non-Loading state, and it resets to false, so a later manual pull shows its
    // indicator again.
    LaunchedEffect(state) {
        if (state !is SDUiExperienceState.Loading) {
            silent = false
        }
    }

    // The indicator is only for reloading over existing content; a Loading state without data is
    // left to SDUi's loadingContent skeleton.
    fun shouldShowPullRefresh(state: SDUiExperienceState): Boolean =
        state is SDUiExperienceState.Loading && state.hasData

    // Disabled while loading so a pull cannot start a second refresh during one already running.
    PullRefresh(
        refreshing = shouldShowPullRefresh(state) && !silent,
        refresh = viewModel::refresh,
        enabled = state !is SDUiExperienceState.Loading,
    ) {
        SDUi(
            viewModel,
            true,
            modifier,
            actionHandlers,
            loadingContent = {
                Loading()
            },
        )
    }
}

/**
 * The child id becomes the single parameter "childId" only when present, for example "abc" gives
 * {childId=abc} and null gives an empty map.
 */
internal fun createDashboardViewModelFactory(
    experienceKey: String,
    experienceTag: String?,
    childId: String?,
    dispatcher: CoroutineDispatcher,
): ViewModelProvider.Factory =
    SDUiViewModel.factory(
        experienceKey,
        experienceTag,
        DashboardComponentParsersProvider,
        DashboardActionParsersProvider(),
        if (childId != null) mapOf("childId" to childId) else emptyMap(),
        dispatcher,
    )

/**
 * Skeleton of a header row followed by loadingItems full-width cards, each followed by a gap; 5
 * items give five cards, 0 leaves only the header. The single content description lets
 * accessibility services announce the whole block as loading instead of its shapes.
 */
@Composable
internal fun Loading(
    modifier: Modifier = Modifier,
    loadingItems: Int = 5,
) {
    val cdExperienceLoading = stringResource(me.greenlight.sdui.R.string.cd_experience_loading)
    val spacing = GLUiTheme.spacing.md
    val horizontalPadding = GLUiTheme.spacing.lg

    Column(
        modifier
            .semantics {
                contentDescription = cdExperienceLoading
            }
            .fillMaxSize()
            .padding(
                start = horizontalPadding,
                top = spacing,
                end = horizontalPadding,
                bottom = spacing,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both header children take weight 1f, so the bar and the circle's box each get half
            // the row width.
            SmallRectangleShimmerItem(modifier = Modifier.weight(1f))
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                CircleShimmerItem()
            }
        }
        Spacer(Modifier.height(spacing))
        repeat(loadingItems) {
            RectangleShimmerItem(modifier = Modifier.fillMaxWidth())
            Spacer(Modifier.height(spacing))
        }
    }
}

/**
 * Height follows width through aspectRatio 3.5, for example a 350dp wide card is 100dp tall.
 */
@Composable
private fun RectangleShimmerItem(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .aspectRatio(3.5f)
            .shimmer(),
    )
}

/**
 * Only the height is fixed at 40dp; width comes from the caller, here half the header row.
 */
@Composable
private fun SmallRectangleShimmerItem(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .shimmer(),
    )
}

/**
 * 40dp matches the small bar's height, so the two header shapes line up.
 */
@Composable
private fun CircleShimmerItem(modifier: Modifier = Modifier) {
    Spacer(
        modifier
            .size(40.dp)
            .clip(CircleShape)
            .shimmer(),
    )
}

/**
 * Wrapped in GLUiTheme because Loading reads GLUiTheme.spacing for its padding and gaps.
 */
@Preview
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        Loading()
    }
}
