package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable

/**
 * Preview with the default UI state, driving reports off and no-op callbacks.
 */
val InfinityPromoPreview: @Composable () -> Unit = {
    InfinityPromo(
        isDrivingReportEnabled = false,
        state = InfinityPromoScreenUiState(),
        onTermsAndConditionClicked = {},
        onStartTrialClicked = {},
    )
}
