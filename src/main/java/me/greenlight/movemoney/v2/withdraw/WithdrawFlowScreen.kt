/*
 * Wraps the withdraw flow in the shared Screen container and passes the modifier and all four
 * callbacks unchanged to WithdrawFlowContent inside Screen's content slot.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.ui.Screen

@Composable
internal fun WithdrawFlowScreen(
    modifier: Modifier,
    onWithdrawComplete: (status: String, message: String) -> Unit,
    onWithdrawInfoRequested: (infoUrl: String) -> Unit,
    onLinkAccountRequested: () -> Unit,
    onContactSupport: () -> Unit,
) {
  Screen(
      content = {
        WithdrawFlowContent(
            modifier, onWithdrawComplete, onWithdrawInfoRequested, onLinkAccountRequested, onContactSupport
        )
      }
  )
}
