/*
 * Turns any failure into a basic money-sent error with a fixed error toast, without reading the
 * throwable.
 */
package me.greenlight.movemoney.v1

import me.greenlight.platform.refresh.ToastMessage

internal object CheckReasonMoveMoneyFailed2 : Function1<Throwable, MoveMoneyState> {
    public override operator fun invoke(throwable: Throwable): MoveMoneyState {
        return MoveMoneyState.MoneySent.Error.BasicError(
            ToastMessage.error("Something went wrong...")
        )
    }
}
