/*
 * Shows the delivery status block with fixed text for a card that has arrived and can now be
 * activated, without marking it as an error.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

@Composable
internal fun CardDeliveryComposable14() {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            title = "Your card is here!",
            description = "Activate it now and let the money fun begin",
            isError = false,
            ctaText = "Activate card",
            ctaLink = "greenlightme://debit/order-status",
            stepCompleted = 5,
        ),
        onClick = {},
    )
}
