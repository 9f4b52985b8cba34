/*
 * Declares the card-replacement use case. Besides the inherited action-to-state contract, it
 * exposes a handler per action that needs its own method, and each handler returns a Flowable of
 * screen states.
 */
package me.greenlight.app.refresh.parent.settings.cards.replace

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ReplaceCardUseCase : UseCase<ReplaceCardAction, ReplaceCardState> {

    fun verifyCanChangeAddress(action: ReplaceCardAction.ClickChangeAddress): Flowable<out ReplaceCardState>

    fun getRecentTransactions(action: ReplaceCardAction.StartReviewTransactions): Flowable<out ReplaceCardState>

    fun reissueCard(action: ReplaceCardAction.ClickConfirm): Flowable<out ReplaceCardState>

    fun navigated(action: ReplaceCardAction.Navigated): Flowable<out ReplaceCardState>

    fun noop(action: ReplaceCardAction.Noop): Flowable<out ReplaceCardState>
}
