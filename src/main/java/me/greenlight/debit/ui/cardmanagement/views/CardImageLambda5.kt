package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable

/**
 * Renders CardLoadingComponent with only a fixed description text.
 */
internal val cardImageLambda5 = @Composable {
    CardLoadingComponent(
        description = "Preview Description",
    )
}
