/*
 * Shows ParentCardManagementScreen in its parent loading state, with every callback an empty
 * lambda, so the loading layout can be viewed without real data.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State

@Composable
internal fun ComposableSingletonsParentCardManagementScreenKt7() {
  ParentCardManagementScreen(
    state = State.Parent.Loading(),
    onClick = {},
    onChecked = {},
    onGiftCardClick = {},
    onDeliveryStatusRefresh = {},
  )
}
