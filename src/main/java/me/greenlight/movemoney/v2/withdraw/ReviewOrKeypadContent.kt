/*
 * Picks the content for one withdraw step: the keypad for the keypad and destination-selection
 * screens, the review screen for review, and nothing for any other screen. Text, flags and
 * accounts come from the shared state, and the navigation and info actions are wrapped in the
 * function objects defined alongside.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.movemoney.ui.Key

@Composable
internal fun ReviewOrKeypadContent(
    screen: WithdrawScreen,
    state: WithdrawViewModel.State.Data,
    onKeyClick: (Key) -> Unit,
    navigate: (WithdrawScreen) -> Unit,
    onWithdrawInfoClick: (String) -> Unit,
    onWithdrawClick: () -> Unit,
) {
    // A screen value outside the three handled cases composes nothing.
    when (screen) {
        // DestinationSelection composes the same keypad as Keypad. The callbacks are remembered
        // with their inputs as keys, so a new OpenWithdrawInfo is built whenever state changes and
        // never sends an older infoUrl.
        WithdrawScreen.Keypad, WithdrawScreen.DestinationSelection -> KeypadScreen(
            subtitle = state.selectedDestination.availableAmountTitle,
            ctaText = state.keypadCtaText,
            onKeyClick = onKeyClick,
            onNextClick = remember(navigate) { NavigateToReview(navigate) },
            onInfoClick = remember(onWithdrawInfoClick, state) { OpenWithdrawInfo(onWithdrawInfoClick, state) },
        )

        // Source and destination are passed as slot lambdas, and the loading indicator follows
        // withdrawInProgress.
        WithdrawScreen.Review -> ReviewScreen(
            source = { SelectedAccountInfo(state) },
            destination = { ReviewSelectedDestination(state) },
            withdrawButtonText = state.withdrawCtaText,
            disclaimerText = state.disclaimer,
            selectedDestinationTitle = state.selectedDestinationTitle,
            showLoading = state.withdrawInProgress,
            onWithdrawClick = onWithdrawClick,
        )

        else -> Unit
    }
}
