/*
 * Gets the withdraw view model through Dagger and passes it to Withdraw, along with the caller's
 * modifier and all four navigation and completion callbacks, which Withdraw uses to render the
 * flow.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.dagger.compose.daggerViewModel

@Composable
internal fun WithdrawFlowContent(
    modifier: Modifier,
    onWithdrawComplete: (status: String, message: String) -> Unit,
    onWithdrawInfoRequested: (infoUrl: String) -> Unit,
    onLinkAccountRequested: () -> Unit,
    onContactSupport: () -> Unit,
) {
  val viewModel: WithdrawViewModel = daggerViewModel()
  Withdraw(modifier, onWithdrawComplete, onWithdrawInfoRequested, onLinkAccountRequested, onContactSupport, viewModel)
}
