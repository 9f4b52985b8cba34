/*
 * Use case contract for the help web view, with one handler per action subtype, each turning its
 * action into a stream of states; only LoadAboutSavingsGoals carries data, a user id.
 */
package me.greenlight.app.main.helpwebview

import io.reactivex.Flowable

import me.greenlight.reactive.usecase.UseCase

interface HelpWebViewUseCase : UseCase<HelpWebViewAction, HelpWebViewState> {

    fun loadSavingsGoalUrl(action: HelpWebViewAction.LoadAboutSavingsGoals): Flowable<out HelpWebViewState>
    fun loadParentPaidInterestUrl(action: HelpWebViewAction.LoadAboutParentInterest): Flowable<out HelpWebViewState>
    fun navigated(action: HelpWebViewAction.Navigated): Flowable<out HelpWebViewState>
    fun noop(action: HelpWebViewAction.Noop): Flowable<out HelpWebViewState>
}
