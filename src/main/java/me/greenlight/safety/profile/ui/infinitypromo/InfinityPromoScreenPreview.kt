package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable

/**
 * Screen preview with driving reports off. navigateToConfirmation takes two arguments, and both are ignored here.
 */
val InfinityPromoScreenPreview: @Composable () -> Unit = {
    InfinityPromoScreen(
        isDrivingReportEnabled = false,
        navigateToConfirmation = { _, _ -> },
        showErrorToast = {},
    )
}
