/*
 * Renders ParentCardManagementScreen with a fixed parent Success state for a frozen sample card,
 * passing empty callbacks so that no interaction reaches any handler.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardData
import me.greenlight.debit.data.remote.dto.CardInformationDTO

object ParentCardManagementScreenLambda14 {
  @Composable
  operator fun invoke() {
    ParentCardManagementScreen(
      state = CardManagementViewModel.State.Parent.Success(
        userId = "Kiddo",
        card = CardInformationDTO.EMPTY.copy(
          data = CardData(
            name = "John's debit card",
            last4Digits = "**** 1234",
            lastUpdated = "Last used 10/01/1998"
          )
        ),
        previewingFuturePurchases = true,
        localFreezeToggleValue = "Loading Preview...",
        isFrozen = true
      ),
      onEvent = {},
      onChangePasscode = {},
      onChangeEnabled = {},
      onAuthorized = {}
    )
  }
}
