/*
 * Declares how each PIN action becomes a stream of states, with one method per action handled
 * outside the generic perform entry point.
 */
package me.greenlight.app.refresh.child.card.pin

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface SetCardPinUseCase : UseCase<SetCardPinAction, SetCardPinState> {

    fun navigated(action: SetCardPinAction.Navigated): Flowable<out SetCardPinState>

    fun noop(action: SetCardPinAction.Noop): Flowable<out SetCardPinState>

    fun commitPin(action: SetCardPinAction.SetPinCommit): Flowable<out SetCardPinState>
}
