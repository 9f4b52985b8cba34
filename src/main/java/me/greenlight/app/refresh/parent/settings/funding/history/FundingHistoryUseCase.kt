/*
 * Maps screen actions to state streams, one method per action kind. Returning a Flowable lets one
 * action yield several states, for example Loading followed by Success or Failure.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface FundingHistoryUseCase : UseCase<FundingHistoryAction, FundingHistoryState> {
    fun navigated(action: FundingHistoryAction.Navigated): Flowable<out FundingHistoryState>
    fun noop(action: FundingHistoryAction.Noop): Flowable<out FundingHistoryState>
    fun filterHistory(action: FundingHistoryAction.FilterHistory): Flowable<out FundingHistoryState>
    fun refreshHistory(): Flowable<out FundingHistoryState>
}
