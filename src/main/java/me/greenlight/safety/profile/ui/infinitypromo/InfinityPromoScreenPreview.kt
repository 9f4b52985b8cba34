package me.greenlight.safety.profile.ui.infinitypromo

import androidx.compose.runtime.Composable

/**
 * Screen preview in non-demo mode. onAddCard takes two arguments, and both are ignored here.
 */
val InfinityPromoScreenPreview: @Composable () -> Unit = {
    InfinityPromoScreen(
        isDemo = false,
        onAddCard = {_, _ -> },
        onShowTrial = {},
    )
}
