/*
 * Declares the activate-card use case: the perform entry inherited from UseCase plus one handler
 * per action kind, each returning a stream of screen states.
 */
package me.greenlight.app.refresh.child.card.activate

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface ActivateCardUseCase : UseCase<ActivateCardAction, ActivateCardState> {
    fun navigated(action: ActivateCardAction.Navigated): Flowable<out ActivateCardState>
    fun noop(action: ActivateCardAction.Noop): Flowable<out ActivateCardState>
    /**
     * Checks an expiry date and emits one state saying whether it is valid.
     */
    fun validate(action: ActivateCardAction.ValidateDate): Flowable<out ActivateCardState>
    fun activate(action: ActivateCardAction.ActivateCard): Flowable<out ActivateCardState>
    fun loadDebitPinPage(action: ActivateCardAction.LoadDebitPinPage): Flowable<out ActivateCardState>
}
