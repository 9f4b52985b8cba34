/*
 * Appends a SellAllClicked state, built from the click action's helper, after every state the
 * upstream emits.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

class SellAllTransformer(private val action: MoveMoneyAction.ClickSellAll) :
    FlowableTransformer<MoveMoneyState, MoveMoneyState> {

    override fun apply(it: Flowable<MoveMoneyState>): Flowable<MoveMoneyState> {
        // concatWith emits the extra state only after upstream completes normally, so an error or
        // a never-ending upstream means it is never sent.
        return it.concatWith(Flowable.just(MoveMoneyState.SellAllClicked(action.helper)))
    }
}
