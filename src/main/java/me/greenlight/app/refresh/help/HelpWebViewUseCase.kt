/*
 * Contract for the help web view use case, with one method per action type for both help pages,
 * navigation and no-op. Each method returns a Flowable of states.
 */
package me.greenlight.app.refresh.help

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface HelpWebViewUseCase : UseCase<HelpWebViewAction, HelpWebViewState> {
    fun loadSavingsGoalUrl(action: HelpWebViewAction.LoadAboutSavingsGoals): Flowable<out HelpWebViewState>
    fun loadParentPaidInterestUrl(action: HelpWebViewAction.LoadAboutParentInterest): Flowable<out HelpWebViewState>
    fun navigated(action: HelpWebViewAction.Navigated): Flowable<out HelpWebViewState>
    fun noop(action: HelpWebViewAction.Noop): Flowable<out HelpWebViewState>
}
