/*
 * Shows items grouped into sections and turns a tap into either a result for the previous
 * destination or a navigation to a deep link. ItemSelectionScreen gets the view model, collects
 * its state and reacts to the one-shot uiEvent carried in that state. ItemSelectionScreenContent
 * and ItemSelectionSection only draw the sections and pass taps to onItemSelected. Control runs
 * from the tap to viewModel.onItemSelected, then to a new state holding an event, then to a
 * LaunchedEffect that navigates and afterwards calls clearEvent with that event's id.
 */
package me.greenlight.movemoney.v3.requestmoney.itemselection

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.ramcosta.composedestinations.result.ResultBackNavigator
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import me.greenlight.dagger.compose.viewModelRegistry
import me.greenlight.movemoney.ui.AccountImage
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyNavGraph
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.element.Body2
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Flat
import me.greenlight.ui.element.Horizontal
import me.greenlight.ui.element.Md
import me.greenlight.ui.element.Sm
import me.greenlight.ui.element.Title4
import me.greenlight.ui.element.DefaultCardPadding
import me.greenlight.ui.token.GLUiTheme
import me.greenlight.ui.token.GLUiTheme as GLUiThemeComposable

// Tags identifying which side of the transfer the selected item is for.
const val ITEM_SELECTION_DESTINATION_TAG = "to"
const val ITEM_SELECTION_SOURCE_TAG = "from"

@RequestMoneyNavGraph
@Composable
fun ItemSelectionScreen(
    navController: NavController,
    resultBackNavigator: ResultBackNavigator<ItemSelectionResult>,
) {
    // The owner is nullable; without one in the composition, tapping the back icon does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val registry = viewModelRegistry()
    // The factory lambda runs only when no ItemSelectionViewModel is already stored for the
    // current owner. createSavedStateHandle builds the handle from the creation extras, which
    // carry the destination's arguments.
    val viewModel = viewModel<ItemSelectionViewModel> {
        registry.factory(ItemSelectionViewModel.Factory::class.java).create(createSavedStateHandle())
    }
    val uiState = viewModel.state
        .collectAsStateWithLifecycle()
    // The event is read again on every recomposition, so an uncleared event is seen repeatedly.
    // Keying each LaunchedEffect on the event keeps it from re-running for the same event, while a
    // different event restarts it.
    val event = uiState.value.uiEvent
    when (event) {
        is ItemSelectionViewModel.ItemSelectionUiEvent.ItemSelected -> {
            LaunchedEffect(event) {
                // The result pairs the event's tag with only the item's id. The event is cleared
                // after navigateBack, so it is not consumed before the result has been sent.
                resultBackNavigator.navigateBack(result = ItemSelectionResult(event.tag, event.item.id))
                viewModel.clearEvent(event.id)
            }
        }

        is ItemSelectionViewModel.ItemSelectionUiEvent.NavigateToDeepLink -> {
            LaunchedEffect(event) {
                // The same order applies here: navigate first, then clear the event by its id so
                // the state can drop it.
                navController.navigate(event.deeplink)
                viewModel.clearEvent(event.id)
            }
        }

        else -> Unit
    }

    Screen {
        Column(modifier = Modifier.fillMaxSize()) {
            Component.TopNavBar.Back.Base(
                uiState.value.pageTitle,
                { backDispatcher?.onBackPressed() },
            )
            // The ordering matters. Padding comes before weight, and weight(1f) gives the content
            // the height left under the nav bar. That bounded height is what lets verticalScroll
            // scroll instead of growing without limit.
            ItemSelectionScreenContent(
                modifier = Modifier
                    .padding(horizontal = GLUiTheme.spacing.md)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                sections = uiState.value.sections,
                onItemSelected = viewModel::onItemSelected,
            )
        }
    }
}

@Composable
internal fun ItemSelectionScreenContent(
    modifier: Modifier,
    sections: ImmutableList<SelectionSection>,
    onItemSelected: (SelectionItem) -> Unit,
) {
    // One modifier is shared by every section, so each section fills the width of the padded
    // column.
    val descriptionModifier = Modifier
        .fillMaxWidth()
    Column(
        modifier = modifier
    ) {
        sections.forEach { section ->
            ItemSelectionSection(
                modifier = descriptionModifier,
                section = section,
                onItemSelected = onItemSelected
            )

            // A spacer follows every section, including the last, so the list always ends with a
            // medium gap.
            Element.Space.Vertical.Md()
        }
    }
}

@Composable
private fun ItemSelectionSection(
    modifier: Modifier,
    section: SelectionSection,
    onItemSelected: (SelectionItem) -> Unit
) {
    Column(modifier = modifier
    ) {
        // When the title is null, both the heading and its spacer are skipped, so the card sits
        // directly under the previous section's gap.
        section.title?.let {
            Element.Text.Title4(it)
            Element.Space.Vertical.Sm()
        }

        // Zero card padding lets the dividers and clickable rows reach the card's edges; each row
        // adds DefaultCardPadding itself.
        Element.Card.Flat(cardPadding = PaddingValues(0.dp)) {
            Column {
                // A divider is drawn before every item except the first, so n items get n-1
                // dividers. Each divider is indented by the card padding at its start.
                section.items.forEachIndexed { index, item ->
                    if (index != 0) {
                        Element.Line.Horizontal(
                            modifier = Modifier.padding(start = DefaultCardPadding)
                        )
                    }
                    // Because the click handler is on the Box, the whole padded row responds to a
                    // tap, not just its text.
                    Box(
                        modifier = Modifier.clickable(
                            onClick = {
                                onItemSelected(item)
                            },
                        ),
                    ) {
                        Row(
                            modifier = Modifier
                                .heightIn(min = cardContentHeight)
                                .padding(DefaultCardPadding),
                        ) {
                            // With no image, the spacer is also skipped, so the text starts right
                            // at the row padding.
                            item.image?.let {
                                AccountImage(it)
                                Element.Space.Horizontal.Md()
                            }
                            // weight(1f) gives the text column whatever width the image leaves, so
                            // long titles wrap inside the row.
                            Column(modifier = Modifier.weight(1f)) {
                                Element.Text.Title4(item.title)
                                item.subtitle?.let {
                                    Element.Text.Body2(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The sample data covers two sections, one with a title and one without. All images are null, and
 * the callback ignores taps.
 */
@Preview
@Composable
private fun ItemSelectionScreenPreview() {
    GLUiThemeComposable {
        val scrollState = rememberScrollState()
        val modifier = Modifier
            .verticalScroll(scrollState)
            .padding(
                horizontal = GLUiTheme.spacing.md,
                vertical = 0.dp,
            )

        ItemSelectionScreenContent(
            modifier = modifier,
            sections = persistentListOf(
                SelectionSection(
                    title = "Your Guardians",
                    items = persistentListOf(
                        SelectionItem(
                            id = "1",
                            image = null,
                            title = "Sample Guardian",
                            subtitle = "+44 000 000 0000"
                        ),
                        SelectionItem(
                            id = "2",
                            image = null,
                            title = "Sample Guardian",
                            subtitle = "+44 000 000 0000",
                        ),
                    )
                ),
                SelectionSection(
                    title = null,
                    items = persistentListOf(
                        SelectionItem(
                            id = "3",
                            image = null,
                            title = "NatWest Bank",
                            subtitle = "•••• 1234",
                        ),
                        SelectionItem(
                            id = "4",
                            image = null,
                            title = "NatWest Bank 2",
                            subtitle = "•••• 5678",
                        ),
                    )
                )
            ),
            onItemSelected = {},
        )
    }
}

/**
 * This minimum height is shared by every item row in ItemSelectionSection.
 */
private val cardContentHeight = 72.dp
