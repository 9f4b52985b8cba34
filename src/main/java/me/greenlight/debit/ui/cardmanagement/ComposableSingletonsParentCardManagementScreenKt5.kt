/*
 * Renders ParentCardManagementScreen with a fixed successful parent state and empty callbacks. The
 * state is passed in directly, so the screen can be drawn without a view model or fetched card
 * data.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CardOrderStatus
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State

@Composable
internal fun ComposableSingletonsParentCardManagementScreenKt5() {
  // The gift card starts from CardInformationDTO.EMPTY and overrides only cardData and
  // orderStatus, so every other field keeps its EMPTY value. With canOrderAnotherCard set to true,
  // that path is also shown.
  ParentCardManagementScreen(
    state =
      State.Parent.Success(
        childName = "Kiddo",
        giftCard =
          CardInformationDTO.EMPTY.copy(
            cardData = CardData("John's debit card", "**** 1234", "Last used 10/01/1998"),
            orderStatus =
              CardOrderStatus(
                "Preparing your card",
                "Check your delivery status",
                false,
                "Track",
                "",
                1,
              ),
          ),
        canOrderAnotherCard = true,
      ),
    onClick = {},
    onChecked = {},
    onGiftCardClick = {},
    onDeliveryStatusRefresh = {},
  )
}
