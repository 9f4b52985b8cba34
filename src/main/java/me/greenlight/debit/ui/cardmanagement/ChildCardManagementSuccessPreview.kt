package me.greenlight.debit.ui.cardmanagement

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import me.greenlight.debit.data.remote.dto.CardInformationDTO

@Preview
@Composable
internal fun ChildCardManagementSuccessPreview() {
    // Copies the empty DTO with lastFour and status set to null and turns both flags on, so the
    // preview shows absent card details.
    val state = CardManagementViewModel.State.Child.Success(
        kidName = "Kiddo",
        cardInformation = CardInformationDTO.EMPTY.copy(lastFour = null, status = null),
        isMerchantHidingEnabled = true,
        isParentContactAvailable = true
    )

    ChildCardManagementScreen(
        state = state,
        onEvent = {},
        onUserEvent = {},
        onSideEffectEvent = {},
        onNavigate = {}
    )
}
