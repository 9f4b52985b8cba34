package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.debit.data.remote.dto.CardInformationDTO

@Preview
@Composable
internal fun ChildCardManagementSuccessPreview() {
    // Uses the empty DTO and turns both flags on, so the preview shows absent card details.
    val state = CardManagementViewModel.State.Child.Success(
        childName = "Kiddo",
        cardInfo = CardInformationDTO.EMPTY,
        shouldShowAddToWalletOption = true,
        showBrazeCard = true
    )

    ChildCardManagementScreen(
        state = state,
        onInterfaceEvent = {},
        onUserActionEvent = {},
        onCardManagementEvent = {},
        onBackClicked = {}
    )
}
