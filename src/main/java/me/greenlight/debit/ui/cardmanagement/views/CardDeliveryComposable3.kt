/*
 * Shows the delivery status block with fixed text for a failed delivery, flagged as an error and
 * offering a retry-order action.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

@Composable
internal fun CardDeliveryComposable3() {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            title = "We couldn't deliver your card",
            description = "Please check your address and try again",
            isError = true,
            ctaText = "Retry order",
            ctaLink = "greenlightme://debit/retry-order",
            stepCompleted = 0,
        ),
        onClick = {},
    )
}
