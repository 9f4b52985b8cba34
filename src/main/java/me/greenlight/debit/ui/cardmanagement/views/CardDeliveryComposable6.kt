/*
 * Shows the delivery status block with fixed text for a custom card whose image was not approved,
 * flagged as an error with a retry-upload action.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

@Composable
internal fun CardDeliveryComposable6() {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            title = "Image not approved",
            description = "Upload a different image and reorder your Custom Card at no additional cost",
            isError = true,
            ctaText = "Retry upload",
            ctaLink = "greenlightme://debit/retry-upload",
            stepCompleted = 0,
        ),
        onClick = {},
    )
}
