/*
 * Maps any throwable from funding an insufficient parent wallet to a basic error state. Its toast
 * text comes from `environmentMessaging()` on that throwable.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.functions.Function
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.data.util.environmentMessaging

internal object FundInsufficientParentWalletErrorMapper : Function<Throwable, MoveMoneyState.MoneySent.Error.BasicError> {

    override fun apply(throwable: Throwable): MoveMoneyState.MoneySent.Error.BasicError {
        return MoveMoneyState.MoneySent.Error.BasicError(
            error = ToastMessage.error(
                throwable.environmentMessaging()
            )
        )
    }
}
