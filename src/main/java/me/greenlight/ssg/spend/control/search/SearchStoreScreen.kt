/*
 * Renders a store-search screen that shows a loading shimmer, an error view or a query field with
 * clickable results, driven by the state flow of a SearchStoreViewModel created for one child. The
 * screen collects the model's UiState and branches on its subtype. A one-shot uiEvent carried
 * inside that state is handled by HandleUiEvents, which shows a toast or navigates to the
 * spend-control creation screen. It then reports the event id back so the model can clear it. Each
 * result row bolds the part of its text that matches the current query.
 */
package me.greenlight.ssg.spend.control.search

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.common.extensions.requireActivity
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.LocalToaster
import me.greenlight.ssg.R
import me.greenlight.ssg.destinations.CreateSpendControlScreenDestination
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Basic
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.RectangleShimmerItem
import me.greenlight.ui.element.Body1
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Sm
import me.greenlight.ui.token.GLUiTheme
import java.util.Locale

/**
 * The default model is built by the Dagger factory with childId, so each child gets a view model
 * scoped to its own search.
 */
@SpendNavGraph
@Composable
fun SearchStoreScreen(
    childId: String,
    navigator: DestinationsNavigator,
    model: SearchStoreViewModel = daggerViewModel { factory: SearchStoreViewModel.Factory -> factory.create(childId) },
) {

    // Records a screen impression for SearchStore through SpendAnalytics, tied to the screen
    // resuming.
    SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.SearchStore)

    // The dispatcher owner can be absent, so this is nullable. The back arrow then does nothing
    // rather than crashing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Screen(
        Modifier.testTag("SearchControl:screen"),
    ) {

        Column {

            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // so no state updates reach the screen when it is in the background.
            val state by model.state.collectAsStateWithLifecycle()

            // Runs on every recomposition. It acts only when the current state carries an event,
            // and clearEvent with that event's id removes it from state so it is not handled
            // twice.
            HandleUiEvents(state, navigator) { model.clearEvent(it) }

            // Only the Data state carries a title. Loading and Error show the bar with an empty
            // title.
            Component.TopNavBar.Back.Base(
                (state as? SearchStoreViewModel.UiState.Data)?.title.orEmpty(),
                { backPressedDispatcher?.onBackPressed() },
            )

            // Any UiState subtype other than these three renders nothing below the top bar.
            when (val screenState = state) {
                is SearchStoreViewModel.UiState.Loading -> Loading()
                is SearchStoreViewModel.UiState.Error -> ErrorComponent(
                    model::onRefreshClick,
                )
                is SearchStoreViewModel.UiState.Data -> Data(
                    data = screenState,
                    onQueryChanged = model::onQueryChanged,
                    onItemClick = model::onItemClick,
                    onLocationPermissionGranted = model::onLocationPermissionGranted,
                )
                else -> {}
            }
        }
    }
}

/**
 * Turns the event embedded in state into a side effect. The callback receives the event id so the
 * model can drop exactly that event.
 */
@Composable
private fun HandleUiEvents(
    state: SearchStoreViewModel.UiState,
    navigator: DestinationsNavigator,
    onUiEvenHandled: (Long) -> Unit,
) {
    when (val uiEvent = state.uiEvent) {
        is SearchStoreViewModel.Event.ShowErrorToast -> {
            // ShowToast is composed here and shows the error toast from its own effect. The
            // message text is resolved from uiMessage at this point.
            ShowToast(message = uiEvent.uiMessage.value())
            onUiEvenHandled(uiEvent.id)
        }

        is SearchStoreViewModel.Event.NavigateToCreateSpendControl -> {
            // Opens the spend-control creation screen with the child id, control type and merchant
            // name taken from the event. The fourth argument is passed as null.
            navigator.navigate(
                CreateSpendControlScreenDestination(
                    uiEvent.childId,
                    uiEvent.type,
                    uiEvent.merchantName,
                    null,
                )
            )
            // Clearing after navigating keeps a later recomposition from pushing the same
            // destination again.
            onUiEvenHandled(uiEvent.id)
        }

        else -> {}
    }
}

@Composable
private fun ShowToast(message: String) {
    val toaster = LocalToaster.current
    val context = LocalContext.current

    // Keyed on the message, so the toast is not re-shown while the same text recomposes. A
    // different message starts a new effect.
    LaunchedEffect(message) {
        toaster.showToast(context.requireActivity(), Toaster.ToastMessage.error(message))
    }
}

@Composable
internal fun Loading(modifier: Modifier = Modifier) {

    // Read here because stringResource is composable and cannot be called inside the semantics
    // block.
    val loadingDescription = stringResource(R.string.ssg_generic_loading_screen)

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GLUiTheme.spacing.md)
            .semantics { contentDescription = loadingDescription },
    ) {
        // The placeholders roughly mirror the Data layout: a 56dp full-width bar where the query
        // field sits, then a small right-aligned bar where the attribution image sits.
        RectangleShimmerItem(
            Modifier
                .fillMaxWidth()
                .height(56.dp),
        )
        Element.Space.Vertical.Sm()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // The weighted spacer takes all free width, which pushes the next item to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))

            RectangleShimmerItem(
                Modifier.size(105.dp, 14.dp),
            )
        }
    }
}

@Composable
internal fun Data(
    data: SearchStoreViewModel.UiState.Data,
    onQueryChanged: (String) -> Unit,
    onItemClick: (SearchStoreDTO.Item) -> Unit,
    onLocationPermissionGranted: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Each time the screen resumes, focus the query field and bring up the keyboard
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once while Data stays in composition. repeatOnLifecycle then
        // reruns its block on every resume and cancels it when the lifecycle drops below RESUMED.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    Column {
        Component.TextField.Basic(
            value = data.query,
            modifier = Modifier
                .padding(horizontal = GLUiTheme.spacing.md)
                .focusRequester(focusRequester)
                .testTag("SearchControl:searchQueryInput"),
            placeholder = data.searchPlaceholder,
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            onValueChange = onQueryChanged,
        )
        Element.Space.Vertical.Sm()

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = GLUiTheme.spacing.md),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.powered_by_google),
                contentDescription = stringResource(R.string.cd_powered_by_google_image),
            )
        }
        Element.Space.Vertical.Sm()

        // A divider is drawn only above the first result. A list with no results shows neither a
        // divider nor rows.
        data.items.forEachIndexed { index, item ->
            if (index == 0) {
                Element.Line.Horizontal()
            }

            // Remembered per item and callback so each row gets a stable lambda and does not
            // recompose only because a new lambda was created.
            val itemClick = remember(onItemClick, item) { { onItemClick(item) } }
            SearchResultItem(
                query = data.query,
                text = item.displayText,
                onItemClick = itemClick,
            )
        }
    }
}

@Composable
private fun SearchResultItem(
    query: String,
    text: String,
    onItemClick: () -> Unit,
) {

    Row(modifier = Modifier
        .clickable(onClick = onItemClick)
        .padding(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Recomputed only when the query or row text changes.
        val boldText = remember(query, text) { boldStringText(query, text) }
        when (boldText) {
            // With no match, the plain string is shown unstyled.
            null -> Element.Text.Body1(text)
            else -> Element.Text.Body1(boldText)
        }

        Spacer(modifier = Modifier.weight(1f))
        Element.caret()
    }
}

// Bolds the first case-insensitive occurrence of the query in the text, or returns null when absent
private fun boldStringText(query: String, text: String): AnnotatedString? {
    // Both sides are lowercased with Locale.ROOT so matching does not depend on the device locale.
    // For query "cof" and text "Coffee Shop" this gives index 0, and the bold span covers 0 to 3,
    // "Cof". An empty query matches at 0 with an empty span, so the result is non-null but nothing
    // appears bold.
    val queryStartIdx = text.lowercase(Locale.ROOT).indexOf(query.lowercase(Locale.ROOT))
    if (queryStartIdx < 0) return null
    return AnnotatedString(
        text = text,
        spanStyles = listOf(
            AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.SemiBold), queryStartIdx, queryStartIdx + query.length)
        ),
    )
}

/**
 * Preview with a single blank result item and an empty query, showing the divider and one row.
 */
@Preview
@Composable
private fun DataWithItemsPreview() {
    GLUiTheme {
        Data(
            data = SearchStoreViewModel.UiState.Data(
                title = "",
                query = "",
                items = persistentListOf(
                    SearchStoreDTO.Item("", ""),
                ),
                searchPlaceholder = "search for businesses or places",
                uiEvent = null,
            ),
            onQueryChanged = {},
            onItemClick = {},
            onLocationPermissionGranted = {},
        )
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        Loading()
    }
}

@Preview
@Composable
private fun DataPreview() {
    GLUiTheme {
        Data(
            data = getDataState(),
            onQueryChanged = {},
            onItemClick = {},
            onLocationPermissionGranted = {},
        )
    }
}

/**
 * Sample state for DataPreview. The query "cof" matches "Coffee Shop", so the preview shows the
 * bolded prefix.
 */
private fun getDataState() = SearchStoreViewModel.UiState.Data(
    query = "cof",
    title = "Search for a store",
    searchPlaceholder = "search for businesses or places",
    items = listOf(SearchStoreDTO.Item(merchantName = "Coffee Shop", displayText = "Coffee Shop")),
    uiEvent = null,
)
