/*
 * Renders a screen for adding a spend control for a child. It collects the view model's state and
 * shows shimmer placeholders, an error with retry, or titled sections of tappable items. Tapping
 * an item passes its deeplink to the model's openDeeplink. Any pending event in the state goes to
 * HandleUiEvent, which opens the deeplink through the platform URI handler and then reports the
 * event id back to clearEvent. The Initialized state shows nothing below the back bar, and the
 * previews render the loading and data layouts inside the theme.
 */
package me.greenlight.ssg.spend.control.add

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.platform.foundation.compose.LocalAnalytics
import me.greenlight.ssg.external.ErrorComponent
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.component.SectionTitle
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Icon
import me.greenlight.ui.element.Lg
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.pattern.Pattern
import me.greenlight.ui.pattern.Start
import me.greenlight.ui.token.GLUiTheme

@SpendNavGraph
@Composable
fun AddSpendControlScreen(
    childId: String,
    model: AddSpendControlViewModel = daggerViewModel<AddSpendControlViewModel, AddSpendControlViewModel.Factory> { create(childId) },
) {
    SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.AddSpendControl)
    // The owner can be absent, in which case the dispatcher is null and the back action does
    // nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Screen(Modifier.testTag("AddControl:screen")) {
        Column {
            // The back bar has an empty title, and back goes through the dispatcher so that
            // registered back callbacks run.
            Component.TopNavBar.Back.Base("", { dispatcher?.onBackPressed() })

            val uiState by model.state.collectAsStateWithLifecycle()
            // Events are handled before the state branch, so they are processed whichever state
            // variant is shown.
            uiState.uiEvent.HandleUiEvent { model.clearEvent(it) }
            when (val state = uiState) {
                is AddSpendControlViewModel.UiState.Loading -> Loading(modifier = Modifier.padding(GLUiTheme.spacing.md))
                is AddSpendControlViewModel.UiState.Error -> ErrorComponent({ model.loadInfo() })
                is AddSpendControlViewModel.UiState.Data -> Data(
                    data = state,
                    onItemClick = { model.openDeeplink(it.deeplink) },
                    modifier = Modifier.padding(GLUiTheme.spacing.md),
                )

                is AddSpendControlViewModel.UiState.Initialized -> Unit
            }
        }
    }
}

@Composable
private fun AddSpendControlViewModel.Event?.HandleUiEvent(onUiEvenHandled: (id: Long) -> Unit) {
    // A null receiver means no pending event, so no effect is launched.
    if (this == null) return
    val uriHandler = LocalUriHandler.current
    // The effect is keyed on the event itself, so it runs again only when a different event
    // arrives. Recomposing with the same event does not reopen the URI.
    LaunchedEffect(this) {
        when (val event: AddSpendControlViewModel.Event = this@HandleUiEvent) {
            is AddSpendControlViewModel.Event.OpenDeeplink -> {
                uriHandler.openUri(event.deeplink)
                // The event id is reported only after openUri returns, so if opening throws, the
                // event is never passed to the handler.
                onUiEvenHandled(event.id)
            }
        }
    }
}

// Shimmer placeholders shown while the data loads
@Composable
internal fun Loading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .semantics { },
    ) {
        Element.Space.Vertical.Md()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(42.dp))
        Element.Space.Vertical.Lg()

        Component.rectangleShimmerItem(Modifier.width(160.dp).height(24.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(200.dp))
        Element.Space.Vertical.Lg()

        Component.rectangleShimmerItem(Modifier.width(160.dp).height(24.dp))
        Element.Space.Vertical.Sm()
        Component.rectangleShimmerItem(Modifier.fillMaxWidth().height(64.dp))
        Element.Space.Vertical.Lg()
    }
}

@Composable
internal fun Data(
    data: AddSpendControlViewModel.UiState.Data,
    onItemClick: (AddSpendControlDTO.Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analytics = LocalAnalytics.current
    Column(modifier = modifier) {
        ScreenTitle(data.screenTitle)

        // Sections with no items are dropped, so neither a title nor an empty card appears for
        // them.
        data.sections.filter { it.items.isNotEmpty() }.forEach { section ->
            SectionTitle(section.title)
            Element.Space.Vertical.Sm()
            // Zero card padding leaves each row's own padding to set the inset.
            Element.Card.Flat(Modifier.fillMaxWidth(), PaddingValues(0.dp)) {
                Column {
                    section.items.forEach { item ->
                        val onItemClickHandler = remember(onItemClick, item) { { onItemClick(item) } }
                        SectionItem(item = item, onClick = onItemClickHandler)
                    }
                }
            }
        }
    }
}

@Composable
private fun SectionItem(
    item: AddSpendControlDTO.Item,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) { } // merges descendants' semantics into one node
            .clickable(onClick = onClick)
            .padding(GLUiTheme.spacing.md),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets the content take the width left over after the spacer and caret, and the
        // icon is looked up by its name string.
        Pattern.Content.Icon.Tldr.Start(item.text, Icon.byName(item.icon), Modifier.weight(1f))
        Element.Space.Horizontal.Sm()
        Element.caret()
    }
}

// region Previews
@Preview("Loading")
@Composable
private fun LoadingPreview() {
    GLUiTheme {
        Loading(modifier = Modifier.padding(GLUiTheme.spacing.md))
    }
}

@Preview("Data")
@Composable
private fun AddSpendControlDataPreview() {
    GLUiTheme {
        Data(
            data = AddSpendControlDTOPreview.dataState(),
            onItemClick = {},
        )
    }
}
// endregion Previews
