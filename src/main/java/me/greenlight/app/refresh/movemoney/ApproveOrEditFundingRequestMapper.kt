/*
 * Maps a successful approve-or-edit funding response to a sent-money success state, showing the
 * server's returned message as a success toast.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v2.reponse.movefunds.MoveFundsMessageResponse
import me.greenlight.app.main.util.toast.ToastMessage

internal object ApproveOrEditFundingRequestMapper : Function<MoveFundsMessageResponse, MoveMoneyState.MoneySent.Success> {

    override fun apply(response: MoveFundsMessageResponse) =
        MoveMoneyState.MoneySent.Success(
            message = ToastMessage.success(response.message)
        )
}
