/*
 * Stores a composable lambda that shows only the card delivery loading state.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable

internal val ComposableSingletonsCardDelivery1: @Composable () -> Unit = @Composable {
    CardDeliveryLoading()
}
