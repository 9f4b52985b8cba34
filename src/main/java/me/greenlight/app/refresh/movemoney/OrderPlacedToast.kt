/*
 * Builds the success toast shown after a trade request, using the order and transaction captured
 * at construction rather than the trade response.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.TradeRequestResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.util.extensions.formatToUSCurrency

class OrderPlacedToast(
    private val order: InvestOrder, private val transaction: Transaction
) : Function<TradeRequestResponse, MoveMoneyState.MoneySent.Success> {

    override fun apply(it: TradeRequestResponse): MoveMoneyState.MoneySent.Success {
        // Joins the lowercased order type, the amount converted to BigDecimal and formatted as US
        // currency, and the asset title; orderType must be non-null.
        val message = ToastMessage.success("Order placed to ${order.orderType!!.toLowerCase()} ${BigDecimal(transaction.amount).formatToUSCurrency()} of ${order.investAsset.title}")
        return MoveMoneyState.MoneySent.Success(message)
    }
}
