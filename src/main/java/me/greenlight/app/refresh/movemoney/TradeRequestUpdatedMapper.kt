/*
 * Ignores the trade response's contents and always yields a money-sent success state with a fixed
 * success toast saying the request was updated.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.TradeRequestResponse
import me.greenlight.app.main.util.toast.ToastMessage

object TradeRequestUpdatedMapper : Function<TradeRequestResponse, MoveMoneyState.MoneySent.Success> {
    override fun apply(it: TradeRequestResponse): MoveMoneyState.MoneySent.Success {
        return MoveMoneyState.MoneySent.Success(ToastMessage.success("Your request has been updated"))
    }
}
