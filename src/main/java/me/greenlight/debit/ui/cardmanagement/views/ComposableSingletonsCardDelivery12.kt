/*
 * Renders CardDeliveryStatusBlock like the step-1 sample, but at delivery step index 3 with a
 * shipped message and arrival text. Both samples use the same button title and URL. The click
 * callback is empty, so tapping it does nothing.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

internal val ComposableSingletonsCardDelivery12: @Composable () -> Unit = @Composable {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            orderStatus = "Ship, ship, hooray",
            shippingInfo = "Your card should arrive on 01/23/2024",
            isShippingInfoError = false,
            shippingButtonTitle = "Track",
            shippingInfoUrlStr = "sampleapp://debit.example/order-status",
            deliveryCurrentStepIndex = 3,
        ),
        onDeliveryStatusClicked = {},
    )
}
