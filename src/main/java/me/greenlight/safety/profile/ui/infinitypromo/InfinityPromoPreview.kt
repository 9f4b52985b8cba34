package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable

/**
 * Preview with the default UI state, non-demo mode and no-op callbacks.
 */
val InfinityPromoPreview: @Composable () -> Unit = {
    InfinityPromo(
        isDemo = false,
        infinityUiState = InfinityPromoScreenUiState(),
        onShowTrial = {},
        onAddCard = {},
    )
}
