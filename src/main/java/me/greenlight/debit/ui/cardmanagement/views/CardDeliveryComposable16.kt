/*
 * Shows the delivery status block with fixed text for a delayed card, not flagged as an error,
 * offering a Track action.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

@Composable
internal fun CardDeliveryComposable16() {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            title = "Hang tight",
            description = "Your card was delayed. We'll let you know when it's on the way.",
            isError = false,
            ctaText = "Track",
            ctaLink = "greenlightme://debit/order-status",
            stepCompleted = 2,
        ),
        onClick = {},
    )
}
