/*
 * Shows a screen where the user picks how round-ups behave for one card, either always or ask
 * first, and then saves that choice. BehaviorChoiceScreen reads its state from
 * BehaviorChoiceViewModel, asks it to fetch data for cardId when the screen first appears, and
 * hands the view model's methods to the content as callbacks. BehaviorChoiceContent picks what to
 * draw from the state type. In the success layout, tapping a card sends its status to the view
 * model. Save then asks the view model to store the choice and returns to the settings screen once
 * it is done.
 */
package me.greenlight.ssg.save.roundups.ui.behavior

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.ssg.R
import me.greenlight.ssg.destinations.RoundUpsSettingsScreenDestination
import me.greenlight.ssg.save.roundups.ui.common.RoundUpsErrorState
import me.greenlight.ssg.save.roundups.ui.navgraph.RoundUpsNavGraph
import me.greenlight.ssg.save.roundups.ui.component.SelectableOptionCard
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsStatus
import me.greenlight.ui.Screen
import me.greenlight.ui.element.Element
import me.greenlight.ui.element.Full
import me.greenlight.ui.token.GLUiTheme

/**
 * Navigation destination in the round-ups graph; cardId selects which card's settings are fetched
 * and saved.
 */
@RoundUpsNavGraph
@Destination
@Composable
fun BehaviorChoiceScreen(
    viewModel: BehaviorChoiceViewModel,
    cardId: Int,
    navigator: DestinationsNavigator,
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear when the screen becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Screen {
        BehaviorChoiceContent(
            state = uiState,
            onClickRefresh = {},
            onStatusSelected = viewModel::setRoundUpStatus,
            onSaveClick = {
                // Once saved, go back to the settings screen
                viewModel.saveSelectedDestination(cardId) {
                    // With inclusive set to false, every screen above the settings screen is
                    // popped and the settings screen stays on top.
                    navigator.popBackStack(RoundUpsSettingsScreenDestination, false)
                }
            },
        )
    }
    // Keyed on Unit, so the fetch runs once when the screen enters composition and does not repeat
    // on recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchRoundUpsDestinations(cardId)
    }
}

@Composable
fun BehaviorChoiceContent(
    state: BehaviorChoiceUiState,
    onClickRefresh: () -> Unit,
    onStatusSelected: (RoundUpsSettingsStatus) -> Unit,
    onSaveClick: () -> Unit,
) {
    // Any state other than Error or Success draws nothing.
    when (state) {
        is BehaviorChoiceUiState.Error -> {
            RoundUpsErrorState(onClickRefresh = onClickRefresh)
        }
        is BehaviorChoiceUiState.Success -> {
            BehaviorChoiceSuccessState(
                state = state,
                onStatusSelected = onStatusSelected,
                onSaveClick = onSaveClick,
            )
        }
        else -> Unit
    }
}

@Composable
private fun BehaviorChoiceSuccessState(
    state: BehaviorChoiceUiState.Success,
    onStatusSelected: (RoundUpsSettingsStatus) -> Unit,
    onSaveClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1F) gives the list all the height left after the button is measured, so the
        // button stays below the list and does not scroll with it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(GLUiTheme.spacing.md)
                .weight(1F),
            verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        ) {
            item {
                RoundUpsSelectionHeader()
            }

            item {
                // A card counts as selected only when currentStatus equals its optionId; any other
                // status leaves neither card selected.
                SelectableOptionCard(
                    optionId = RoundUpsSettingsStatus.ALWAYS,
                    title = stringResource(R.string.save_roundups_selection_always),
                    subtitle = stringResource(R.string.save_roundups_selection_always_detail),
                    isSelected = state.currentStatus == RoundUpsSettingsStatus.ALWAYS,
                    onOptionSelected = onStatusSelected,
                )
            }

            item {
                SelectableOptionCard(
                    optionId = RoundUpsSettingsStatus.ASK,
                    title = stringResource(R.string.save_roundups_settings_ask_before_rounding_up),
                    subtitle = stringResource(R.string.save_roundups_settings_ask_before_rounding_up_detail),
                    isSelected = state.currentStatus == RoundUpsSettingsStatus.ASK,
                    onOptionSelected = onStatusSelected,
                )
            }
        }

        // Save does not check the current selection; it only calls onSaveClick.
        Element.Button.Primary.Full(
            text = stringResource(R.string.save_save),
            onClick = onSaveClick,
            modifier = Modifier.padding(GLUiTheme.spacing.md),
        )
    }
}

@Composable
private fun BehaviorChoiceSuccessPreview() {
    // Sample state with ALWAYS as the current status, so the first card renders as selected.
    val sampleSuccess = BehaviorChoiceUiState.Success(
        currentStatus = RoundUpsSettingsStatus.ALWAYS,
        destinations = listOf(
            BehaviorChoiceUiState.Destination(
                destinationId = "1",
                destinationType = "SAVINGS",
                title = "Goal 1",
                isSelected = true,
            ),
            BehaviorChoiceUiState.Destination(
                destinationId = "1",
                destinationType = "SAVINGS_GOAL",
                title = "Goal 2",
                isSelected = false,
            ),
        ),
    )
    // The theme wrapper supplies the GLUiTheme values, such as spacing, that the content reads.
    GLUiTheme {
        Screen {
            BehaviorChoiceContent(
                state = sampleSuccess,
                onClickRefresh = {},
                onStatusSelected = {},
                onSaveClick = {},
            )
        }
    }
}
