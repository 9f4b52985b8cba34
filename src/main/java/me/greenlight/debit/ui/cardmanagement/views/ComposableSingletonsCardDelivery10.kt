/*
 * Renders CardDeliveryStatusBlock with a fixed sample order status at delivery step index 1, no
 * shipping error and a Track button. The click callback is empty, so tapping it does nothing.
 */
package me.greenlight.debit.ui.cardmanagement.views

import androidx.compose.runtime.Composable
import me.greenlight.debit.data.remote.dto.CardOrderStatus

internal val ComposableSingletonsCardDelivery10: @Composable () -> Unit = @Composable {
    CardDeliveryStatusBlock(
        status = CardOrderStatus(
            orderStatus = "Preparing your card",
            shippingInfo = "Check your delivery status",
            isShippingInfoError = false,
            shippingButtonTitle = "Track",
            shippingInfoUrlStr = "sampleapp://debit.example/order-status",
            deliveryCurrentStepIndex = 1,
        ),
        onDeliveryStatusClicked = {},
    )
}
