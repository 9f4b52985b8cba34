/*
 * Shows a screen where the user picks how a remaining balance is handled, then returns the chosen
 * ReturnChangePolicy to the previous destination. RemainingBalanceScreen gets a view model built
 * for the given section, collects its state, and passes the title, options and current selection
 * to Content. Taps on an option go to the view model's onSelected. When the state carries a Result
 * event, HandleUiEvent navigates back with its policy and then passes the event id to clearEvent.
 */
package me.greenlight.ssg.spend.control.remainingbalance

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ramcosta.composedestinations.result.ResultBackNavigator

import me.greenlight.dagger.compose.daggerViewModel
import me.greenlight.ssg.spend.SpendNavGraph
import me.greenlight.ssg.spend.analytics.SpendAnalytics
import me.greenlight.ssg.spend.control.RemainingBalanceOption
import me.greenlight.ssg.spend.control.RemainingBalanceSection
import me.greenlight.ssg.spend.control.ReturnChangePolicy
import me.greenlight.ssg.spend.testtag.SpendTestTag
import me.greenlight.ui.Screen
import me.greenlight.ui.component.Base
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.ScreenTitle
import me.greenlight.ui.token.GLUiTheme

/**
 * The default model is created through the Dagger factory with this section, so callers may pass
 * their own view model instead.
 */
@Composable
@SpendNavGraph
fun RemainingBalanceScreen(
    section: RemainingBalanceSection,
    resultNavigator: ResultBackNavigator<ReturnChangePolicy>,
    model: RemainingBalanceViewModel = daggerViewModel { registry ->
        registry.factory(RemainingBalanceViewModel.Factory::class.java)
            .create(section)
    }
) {
    SpendAnalytics.ImpressScreenOnResume(SpendAnalytics.Screen.RemainingBalance)

    Screen(Modifier.testTag("RemainingBalance:screen")) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no back-dispatcher owner the dispatcher is null, and the close button then does
            // nothing.
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            Component.TopNavBar.Close.Base(title = null, onCloseClick = { dispatcher?.onBackPressed() })

            // Collection pauses while the lifecycle is below STARTED, so events are only handled
            // while the screen is visible.
            val uiState by model.state.collectAsStateWithLifecycle()
            HandleUiEvent(
                event = uiState.uiEvent,
                onResult = resultNavigator::navigateBack,
                onUiEvenHandled = model::clearEvent
            )
            Content(
                title = uiState.title,
                subtitle = uiState.subtitle,
                selectedOption = uiState.selectedOption,
                options = uiState.options,
                onItemSelected = model::onSelected,
            )
        }
    }
}

@Composable
private fun Content(
    title: String,
    subtitle: String?,
    selectedOption: RemainingBalanceOption,
    options: List<RemainingBalanceOption>,
    onItemSelected: (RemainingBalanceOption) -> Unit
) {
    Column(
        Modifier.padding(horizontal = GLUiTheme.spacing.md),
        verticalArrangement = Arrangement.spacedBy(GLUiTheme.spacing.md),
        horizontalAlignment = Alignment.Start
    ) {
        ScreenTitle(title = title, subtitle = subtitle)
        // Test tags follow list position, so reordering options changes which tag points at which
        // item; selection is decided by equality with selectedOption.
        options.forEachIndexed { index, option ->
            SelectableItemCardSmall(
                title = option.title,
                subtitle = option.subtitle,
                isSelected = option == selectedOption,
                onClick = { onItemSelected(option) },
                modifier = Modifier.testTag(SpendTestTag.RemainingBalance.itemTestTag(index))
            )
        }
    }
}

@Composable
private fun HandleUiEvent(
    event: RemainingBalanceViewModel.Event?,
    onResult: (ReturnChangePolicy) -> Unit,
    onUiEvenHandled: (Long) -> Unit
) {
    // Without an event, no effect is launched.
    event ?: return
    // Keyed on the event, so a recomposition with the same event does not run the effect again,
    // while a new event does.
    LaunchedEffect(event) {
        when (event) {
            is RemainingBalanceViewModel.Event.Result -> {
                onResult(event.policy)
                // The event is cleared only after navigation has been requested with the policy.
                onUiEvenHandled(event.id)
            }
        }
    }
}
