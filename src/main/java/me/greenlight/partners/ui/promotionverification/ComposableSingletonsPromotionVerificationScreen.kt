package me.greenlight.partners.ui.promotionverification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Sample content for previewing the promotion verification screen.
@Suppress("ktlint:standard:property-naming")
internal val lambda1: @Composable () -> Unit = {
    val state = PromotionVerificationViewState.Content(
        subtitle = "Verify before 09/12/2024 to receive the promotion",
        inputTitle = "Phone Number",
        inputHint = "Enter Phone Number",
        errorLabel = "We could not verify your promotion",
    )
    PromotionVerificationScreen(
        state = state,
        modifier = Modifier,
        onInputValueChanged = {},
        onBackClick = {},
        onActionClickListener = {},
    )
}
