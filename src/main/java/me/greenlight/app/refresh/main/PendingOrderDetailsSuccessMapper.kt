/*
 * Pairs the pending-orders response with the card id and order id from the action that started the
 * request, so the success state keeps both identifiers next to the data.
 */
package me.greenlight.app.refresh.main

import io.reactivex.functions.Function
import me.greenlight.api.v1.response.InvestPendingOrdersResponse

internal class PendingOrderDetailsSuccessMapper(private val action: RefreshAction.PendingOrderDetails) : Function<InvestPendingOrdersResponse, RefreshState.PendingOrderDetails.Success> {
    override fun apply(it: InvestPendingOrdersResponse): RefreshState.PendingOrderDetails.Success =
            RefreshState.PendingOrderDetails.Success(it, action.cardId, action.orderId)
}
