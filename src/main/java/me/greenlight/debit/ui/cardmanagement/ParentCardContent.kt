/*
 * Renders the card image section of a parent lazy list: a loading placeholder while loading, or
 * the card image with a lock control once loaded. Tapping the lock sends a toggle event that asks
 * for the opposite of the current lock status.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import me.greenlight.debit.ui.cardmanagement.views.CardImageComponent
import me.greenlight.debit.ui.cardmanagement.views.CardLoadingComponent

class ParentCardContent(
  private val state: CardManagementViewModel.State.Parent,
  private val contentDescription: String,
  private val onCardManagementEvent: (CardManagementViewModel.Event) -> Unit,
) {
  @Composable
  fun LazyItemScope.Content() {
    // Parent states other than Loading and Success render nothing here.
    when (state) {
      is CardManagementViewModel.State.Parent.Loading -> {
        CardLoadingComponent(contentDescription = contentDescription)
      }

      is CardManagementViewModel.State.Parent.Success -> {
        val cardInfo = state.cardInfo
        // The lambda captures cardInfo from this composition. For a locked card (isLocked = true),
        // the event carries shouldCardBeLocked = false, and repeated taps send that same request
        // until a new state recomposes this item.
        CardImageComponent(
          cardData = cardInfo,
          contentDescription = contentDescription,
          onCardLockedClick = {
            onCardManagementEvent(
              CardManagementViewModel.Event.ToggleCardLockedUnlocked(
                shouldCardBeLocked = !cardInfo.cardLockStatus.isLocked,
              ),
            )
          },
        )
      }

      else -> {}
    }
  }
}
