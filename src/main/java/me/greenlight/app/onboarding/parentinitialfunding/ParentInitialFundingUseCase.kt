/*
 * Declares one handler per screen action, each returning a stream of states. The implementation's
 * perform method chooses among these handlers by action type.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface ParentInitialFundingUseCase : UseCase<ParentInitialFundingAction, ParentInitialFundingState> {
    /**
     * In the implementation, clickNext is the only handler that calls the repository. The others
     * emit one marker state.
     */
    fun clickNext(action: ParentInitialFundingAction.ClickNext): Flowable<out ParentInitialFundingState>
    fun setProgress(action: ParentInitialFundingAction.SetProgress): Flowable<out ParentInitialFundingState>
    fun updateUser(action: ParentInitialFundingAction.UpdateUser): Flowable<out ParentInitialFundingState>
    fun navigated(action: ParentInitialFundingAction.Navigated): Flowable<out ParentInitialFundingState>
    fun noop(action: ParentInitialFundingAction.Noop): Flowable<out ParentInitialFundingState>
}
