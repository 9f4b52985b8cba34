/*
 * Renders the round-up destination picker for one card, reading UI state from the view model and
 * sending user actions back to it. The entry composable collects the view model's state and hands
 * it to a content function that draws an error view or the success list, and nothing for any other
 * state. On first composition it asks the view model to load destinations for the given card id.
 * Tapping a card forwards that card's destination id to the view model. Pressing save asks the
 * view model to persist the choice for the card and, on success, returns to the settings screen.
 */
package me.greenlight.ssg.save.roundups.ui.destination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.ssg.destinations.RoundUpsSettingsScreenDestination
import me.greenlight.ssg.save.roundups.ui.common.RoundUpsErrorState
import me.greenlight.ssg.save.roundups.ui.component.SelectableOptionCard
import me.greenlight.ssg.save.roundups.ui.navgraph.RoundUpsNavGraph
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.token.GLUiTheme

@RoundUpsNavGraph
@Composable
internal fun DestinationSelectionScreen(
    cardId: Int,
    viewModel: DestinationSelectionViewModel,
    navigator: DestinationsNavigator
) {
    // Collection follows the lifecycle, so state updates are gathered only while the screen is at
    // least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    Screen {
        // The callback passed to onSuccessfullyUpdated pops back to the settings destination;
        // passing false as inclusive keeps that destination on the stack so it becomes the visible
        // screen.
        DestinationSelectionContent(
            state = state,
            onClickRefresh = {},
            onDestinationSelected = { viewModel.setDestinationAsSelected(it) },
            onSaveClick = {
                viewModel.saveSelectedDestination(
                    cardId,
                    onSuccessfullyUpdated = {
                        navigator.popBackStack(RoundUpsSettingsScreenDestination, false)
                    }
                )
            }
        )
    }

    // Keyed on Unit, this runs once when the screen enters composition and is not repeated on
    // recomposition, so a changed cardId alone does not trigger another fetch.
    LaunchedEffect(Unit) {
        viewModel.fetchRoundUpsDestinations(cardId)
    }
}

@Composable
private fun DestinationSelectionContent(
    state: DestinationSelectionUiState,
    onClickRefresh: () -> Unit,
    onDestinationSelected: (String) -> Unit,
    onSaveClick: () -> Unit
) {
    // Only Error and Success draw anything; every other state falls to the else branch and leaves
    // the screen empty.
    when (state) {
        is DestinationSelectionUiState.Error -> RoundUpsErrorState(onClickRefresh)
        is DestinationSelectionUiState.Success -> DestinationSelectionSuccessState(
            state = state,
            onDestinationSelected = onDestinationSelected,
            onSaveClick = onSaveClick
        )
        else -> Unit
    }
}

@Composable
private fun DestinationSelectionSuccessState(
    state: DestinationSelectionUiState.Success,
    onDestinationSelected: (String) -> Unit,
    onSaveClick: () -> Unit
) {
    Screen {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list only the height left after the button is measured, so the
            // save button stays pinned below the scrolling list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(GLUiTheme.spacing.md)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md)
            ) {
                // The heading is the first list item, so it scrolls away with the cards instead of
                // staying fixed.
                item {
                    Text(
                        text = stringResource(me.greenlight.ssg.R.string.send_received_to),
                        style = GLUiTheme.typography.title3
                    )
                }

                // The highlight comes from each option's isSelected in state, so a tap shows as
                // selected only after the view model emits updated state.
                items(state.destinations) { option ->
                    SelectableOptionCard(
                        optionId = option.destinationId,
                        title = option.title,
                        subtitle = option.balance,
                        isSelected = option.isSelected,
                        onOptionSelected = { selectedDestinationId -> onDestinationSelected(selectedDestinationId) },
                        illustrationDrawableResId = option.drawableResId
                    )
                }
            }
            // The save button sits outside the list and is shown whenever the success state is
            // shown.
            Element.Button.Primary.Full(
                onClick = onSaveClick,
                modifier = Modifier.padding(GLUiTheme.spacing.md),
                text = stringResource(me.greenlight.ssg.R.string.save_save)
            )
        }
    }
}

@Preview
@Composable
private fun DestinationSelectionSuccessPreview() {
    // Sample success state with two destinations, the first marked as selected, for the design
    // preview.
    val success = DestinationSelectionUiState.Success(
        currentStatus = RoundUpsSettingsStatus.ALWAYS,
        destinations = listOf(
            RoundUpDestination(
                destinationId = "1",
                destinationType = "SAVINGS",
                drawableResId = me.greenlight.ssg.R.drawable.illustration_piggy_bank_teal,
                title = "General Savings",
                balance = "$100.00",
                isSelected = true
            ),
            RoundUpDestination(
                destinationId = "1",
                destinationType = "SAVINGS_GOAL",
                drawableResId = me.greenlight.ssg.R.drawable.illustration_savings_target_teal,
                title = "Savings Goal",
                balance = "$200.00",
                isSelected = false
            )
        )
    )
    GLUiTheme {
        Screen {
            DestinationSelectionContent(
                state = success,
                onClickRefresh = {},
                onDestinationSelected = {},
                onSaveClick = {}
            )
        }

    }
}
