/*
 * Applies a real-time fund quote to the captured order, moving it to the review step, and emits it
 * as a processed-order state.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.FundRealTimeQuoteResponse
import me.greenlight.app.refresh.movemoney.util.toMarketData

class RealTimeQuoteToOrder(private val order: InvestOrder) :
    Function<FundRealTimeQuoteResponse, MoveMoneyState.OrderProcessed> {

    override fun apply(it: FundRealTimeQuoteResponse): MoveMoneyState.OrderProcessed {
        // Mutates the captured order in place, so every holder of this same instance sees the new
        // step and market data.
        order.orderStep = "REVIEW_ORDER"
        order.assetMarketData = it.toMarketData()
        return MoveMoneyState.OrderProcessed(order)
    }

}
