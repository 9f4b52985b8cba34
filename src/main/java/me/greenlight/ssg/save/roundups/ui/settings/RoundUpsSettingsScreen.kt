/*
 * Shows the round-up settings for one card. It collects the view model's UI state and renders an
 * error, loading or success view from it. Toggle and refresh actions go back to the view model
 * with the card id, and configuration taps go to the navigator. The first fetch runs from a
 * LaunchedEffect after the first composition. Two previews render the success view, with and
 * without configuration rows.
 */
package me.greenlight.ssg.save.roundups.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import me.greenlight.ssg.destinations.BehaviorChoiceScreenDestination
import me.greenlight.ssg.destinations.DestinationSelectionScreenDestination
import me.greenlight.ssg.save.roundups.ui.common.RoundUpsErrorState
import me.greenlight.ssg.save.roundups.ui.navgraph.RoundUpsNavGraph
import me.greenlight.ui.Screen
import me.greenlight.ui.token.GLUiTheme

@RoundUpsNavGraph(start = true)
@Composable
public fun RoundUpsSettingsScreen(
  cardId: Int,
  viewModel: RoundUpsSettingsViewModel,
  navigator: DestinationsNavigator,
) {
  // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
  // the content below.
  val state by viewModel.uiState.collectAsStateWithLifecycle()

  Screen {
    // Each configuration subtype opens its own destination, and neither destination gets any
    // argument from this screen.
    RoundUpSettingsContent(
      state = state,
      onCheckedStateChanged = { isChecked ->
        viewModel.toggleRoundUpsSettings(cardId = cardId, isToggledOn = isChecked)
      },
      onClickRefresh = {
        viewModel.refreshRoundUpsSettings(cardId)
      },
      onConfigurationClick = { configuration ->
        when (configuration) {
          is RoundUpConfiguration.RoundUpDestination ->
            navigator.navigate(DestinationSelectionScreenDestination)

          is RoundUpConfiguration.RoundUpBehavior ->
            navigator.navigate(BehaviorChoiceScreenDestination)
        }
      },
    )
  }

  // With Unit as the key, the fetch runs once when the screen enters composition, not on
  // recomposition, and a new cardId would not trigger another fetch.
  LaunchedEffect(Unit) {
    viewModel.fetchRoundUpsSettings(cardId = cardId)
  }
}

@Composable
private fun RoundUpSettingsContent(
  state: RoundUpsSettingsUiState,
  onCheckedStateChanged: (Boolean) -> Unit,
  onClickRefresh: () -> Unit,
  onConfigurationClick: (RoundUpConfiguration) -> Unit,
) {
  when (state) {
    is RoundUpsSettingsUiState.Error -> {
      // The error view's retry calls refreshRoundUpsSettings instead of fetchRoundUpsSettings.
      RoundUpsErrorState(onClickRefresh = onClickRefresh)
    }

    is RoundUpsSettingsUiState.Loading -> {
      RoundUpsSettingsLoadingState()
    }

    is RoundUpsSettingsUiState.Success -> {
      RoundUpsSettingsSuccessState(
        onCheckedStateChanged = onCheckedStateChanged,
        onConfigurationClick = onConfigurationClick,
        state = state,
      )
    }
  }
}

@Composable
private fun ScreenSuccessWhenSettingsItemsIsNotEmptyPreview() {
  val state = RoundUpsSettingsUiState.Success(
    currentStatus = RoundUpsSettingsStatus.ALWAYS,
    activeDestinationId = "123",
    destinationType = "SAVINGS",
    roundUpConfigurations = listOf(
      RoundUpConfiguration.RoundUpDestination(
        value = "General Savings",
      ),
      RoundUpConfiguration.RoundUpBehavior(
        value = "Always round up",
      ),
    ),
  )
  GLUiTheme {
    Screen {
      RoundUpSettingsContent(
        state = state,
        onCheckedStateChanged = {},
        onClickRefresh = {},
        onConfigurationClick = {},
      )
    }
  }
}

@Composable
private fun ScreenSuccessWhenSettingsItemsIsEmptyPreview() {
  // An empty roundUpConfigurations list checks that the success view lays out correctly with the
  // toggle alone and no rows.
  val state = RoundUpsSettingsUiState.Success(
    currentStatus = RoundUpsSettingsStatus.NEVER,
    activeDestinationId = "123",
    destinationType = "SAVINGS",
    roundUpConfigurations = listOf(),
  )
  GLUiTheme {
    Screen {

      RoundUpSettingsContent(
        state = state,
        onCheckedStateChanged = {},
        onClickRefresh = {},
        onConfigurationClick = {},
      )
    }
  }
}
