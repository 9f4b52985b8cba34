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
    // Any screen not listed below renders nothing here.
    when (screen) {
        // DestinationSelection reuses the keypad content rather than getting a branch of its own.
        WithdrawScreen.Keypad, WithdrawScreen.DestinationSelection -> KeypadScreen(
            availableAmountTitle = state.selectedDestination.availableAmountTitle,
            keypadCtaText = state.keypadCtaText,
            onKeyClick = onKeyClick,
            onReviewClick = remember(navigate) { NavigateToReview(navigate) },
            onWithdrawInfoClick = remember(onWithdrawInfoClick, state) { OpenWithdrawInfo(onWithdrawInfoClick, state) },
        )

        WithdrawScreen.Review -> ReviewScreen(
            sourceContent = { SelectedAccountInfo(state) },
            destinationContent = { ReviewSelectedDestination(state) },
            ctaText = state.withdrawCtaText,
            disclaimer = state.disclaimer,
            title = state.selectedDestinationTitle,
            ctaInProgress = state.withdrawInProgress,
            onCtaClick = onWithdrawClick,
        )

        else -> Unit
    }
}
