/*
 * Shows the selected source account's image and name at full width. The subtitle is taken from the
 * selected destination's availableAmountTitle, and the fourth argument is passed positionally as
 * null.
 */
package me.greenlight.movemoney.v2.withdraw

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.movemoney.ui.AccountInfo

@Composable
internal fun SelectedAccountInfo(state: WithdrawViewModel.State.Data) {
    AccountInfo(
        image = state.selectedSource.image,
        title = state.selectedSource.name,
        subtitle = state.selectedDestination.availableAmountTitle,
        null,
        modifier = Modifier.fillMaxWidth(),
    )
}
