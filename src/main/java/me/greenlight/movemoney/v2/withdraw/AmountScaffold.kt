/*
 * Switches between withdraw steps with an animated transition keyed on state.screen. What each
 * step shows is decided by ReviewOrKeypadContent, and all callbacks pass through unchanged.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import me.greenlight.movemoney.ui.Key

@Composable
internal fun AmountScaffold(
    state: WithdrawViewModel.State.Data,
    onKeyClick: (Key) -> Unit,
    navigate: (WithdrawScreen) -> Unit,
    onWithdrawInfoClick: (String) -> Unit,
    onWithdrawClick: () -> Unit,
) {
    // During a transition AnimatedContent keeps the outgoing screen composed and gives each lambda
    // its own screen value, so ReviewOrKeypadContent must use that argument rather than
    // state.screen.
    AnimatedContent(
        targetState = state.screen,
        transitionSpec = amountScaffoldTransitionSpec(),
        label = "Withdraw amount",
    ) { screen ->
        ReviewOrKeypadContent(
            screen = screen,
            state = state,
            onKeyClick = onKeyClick,
            navigate = navigate,
            onWithdrawInfoClick = onWithdrawInfoClick,
            onWithdrawClick = onWithdrawClick,
        )
    }
}
