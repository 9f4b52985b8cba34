/*
 * Appends a SellAllClicked state after the given stream; concatWith emits it only once upstream
 * completes, and never if upstream errors.
 */
package me.greenlight.movemoney.v1

import io.reactivex.Flowable
import org.reactivestreams.Publisher

fun sellAllClickedAppender(
    action: MoveMoneyAction.ClickSellAll
): (Flowable<MoveMoneyState>) -> Publisher<MoveMoneyState> {
    return { states ->
        val sellAllState: Flowable<MoveMoneyState> =
            Flowable.just(MoveMoneyState.SellAllClicked(action.helper))
        states.concatWith(sellAllState)
    }
}
