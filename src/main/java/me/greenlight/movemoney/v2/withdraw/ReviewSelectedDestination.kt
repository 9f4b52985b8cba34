/*
 * Shows the currently selected destination account on the review screen.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.runtime.Composable

@Composable
internal fun ReviewSelectedDestination(state: WithdrawViewModel.State.Data) {
    SelectedDestination(account = state.selectedDestination)
}
