/*
 * Renders the card delivery status section of a parent lazy list. While loading it shows a
 * delivery placeholder. Once loaded it shows the status block only when the card info carries an
 * order status, and it forwards taps on that block to the caller as a DeliveryStatusTapped event.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import me.greenlight.debit.ui.cardmanagement.views.CardDeliveryLoading
import me.greenlight.debit.ui.cardmanagement.views.CardDeliveryStatusBlock
import me.greenlight.ui.token.GLUiTheme

class ParentCardDeliveryContent(
  private val state: CardManagementViewModel.State.Parent,
  private val onCardManagementEvent: (CardManagementViewModel.Event) -> Unit,
) {
  @Composable
  fun LazyItemScope.Content() {
    // Parent states other than Loading and Success render nothing.
    when (state) {
      is CardManagementViewModel.State.Parent.Loading -> {
        CardDeliveryLoading()
      }

      is CardManagementViewModel.State.Parent.Success -> {
        // A null cardOrderStatus emits no UI at all rather than an empty block. The modifier gives
        // the block medium horizontal and small top spacing from the theme.
        state.cardInfo.cardOrderStatus?.let { orderStatus ->
          CardDeliveryStatusBlock(
            modifier = Modifier
              .fillMaxSize()
              .padding(horizontal = GLUiTheme.spacing.md)
              .padding(top = GLUiTheme.spacing.sm),
            cardOrderStatus = orderStatus,
            onClick = {
              onCardManagementEvent(CardManagementViewModel.Event.DeliveryStatusTapped)
            },
          )
        }
      }

      else -> {}
    }
  }
}
