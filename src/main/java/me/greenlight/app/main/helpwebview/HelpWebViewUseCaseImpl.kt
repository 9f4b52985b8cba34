/*
 * Turns each help web view action into a stream of states for the model. perform picks a handler
 * by action type: the two load handlers ask the user repository for content and wrap each result
 * in FetchedHTML, while Navigated and Noop answer with one fixed state.
 */
package me.greenlight.app.main.helpwebview

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository

class HelpWebViewUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository
) : HelpWebViewUseCase {

    override fun perform(action: HelpWebViewAction): Flowable<out HelpWebViewState?> {
        // With no else branch, the compiler requires a branch for every action subtype.
        return when (action) {
            is HelpWebViewAction.LoadAboutSavingsGoals -> this.loadSavingsGoalUrl(action)
            is HelpWebViewAction.LoadAboutParentInterest -> this.loadParentPaidInterestUrl(action)
            is HelpWebViewAction.Navigated -> this.navigated(action)
            is HelpWebViewAction.Noop -> this.noop(action)
        }
    }

    override fun loadParentPaidInterestUrl(action: HelpWebViewAction.LoadAboutParentInterest) : Flowable<out HelpWebViewState> {
        // Unlike the savings goals request, this one takes no user id from the action.
        return userRepository.aboutParentInterest().toFlowable().map { res -> HelpWebViewState.FetchedHTML(res) }
    }

    override fun loadSavingsGoalUrl(action: HelpWebViewAction.LoadAboutSavingsGoals) : Flowable<out HelpWebViewState> {
        return userRepository.aboutSavingsGoals(action.userId).toFlowable().map { res -> HelpWebViewState.FetchedHTML(res) }
    }

    override fun navigated(action: HelpWebViewAction.Navigated): Flowable<out HelpWebViewState> {
        // Flowable.just emits this single state and then completes.
        return Flowable.just<HelpWebViewState>(HelpWebViewState.Navigated)
    }

    override fun noop(action: HelpWebViewAction.Noop): Flowable<out HelpWebViewState> {
        return Flowable.just<HelpWebViewState>(HelpWebViewState.Noop)
    }
}
