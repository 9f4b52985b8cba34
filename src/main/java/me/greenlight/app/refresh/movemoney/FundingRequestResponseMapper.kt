/*
 * Turns a move-funds message response into a money-sent success state whose success toast shows
 * the server's message text unchanged.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsMessageResponse
import me.greenlight.app.main.util.toast.ToastMessage

object FundingRequestResponseMapper :
    Function<MoveFundsMessageResponse, MoveMoneyState.MoneySent.Success> {

    override fun apply(it: MoveFundsMessageResponse): MoveMoneyState.MoneySent.Success {
        return MoveMoneyState.MoneySent.Success(ToastMessage.success(it.message))
    }
}
