/*
 * Turns help-screen actions into streams of states. The two load actions fetch HTML from the user
 * repository and wrap it as FetchedHTML, while Navigated and Noop each emit one matching state at
 * once.
 */
package me.greenlight.app.refresh.help

import io.reactivex.Flowable

import javax.inject.Inject

import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.UserRepository

class HelpWebViewUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val userRepository: UserRepository,
    val activeChild: ActiveChild
) : HelpWebViewUseCase {
    /**
     * Dispatches on the action's runtime type; the when covers all four action kinds, and each
     * branch returns a Flowable of states.
     */
    override fun perform(action: HelpWebViewAction) =
        when (action) {
            is HelpWebViewAction.LoadAboutSavingsGoals -> loadSavingsGoalUrl(action)
            is HelpWebViewAction.LoadAboutParentInterest -> loadParentPaidInterestUrl(action)
            is HelpWebViewAction.Navigated -> navigated(action)
            is HelpWebViewAction.Noop -> noop(action)
        }

    override fun loadParentPaidInterestUrl(action: HelpWebViewAction.LoadAboutParentInterest) =
            userRepository.aboutParentInterest().toFlowable().map {
                // The cast widens the element type to HelpWebViewState so that every branch of
                // perform yields the same Flowable type.
                HelpWebViewState.FetchedHTML(it) as HelpWebViewState
            }

    override fun loadSavingsGoalUrl(action: HelpWebViewAction.LoadAboutSavingsGoals) =
        userRepository.aboutSavingsGoals(activeChild.id).toFlowable().map {
            HelpWebViewState.FetchedHTML(it) as HelpWebViewState
        }

    override fun navigated(action: HelpWebViewAction.Navigated) =
            Flowable.just(HelpWebViewState.Navigated as HelpWebViewState)

    override fun noop(action: HelpWebViewAction.Noop) =
            Flowable.just(HelpWebViewState.Noop as HelpWebViewState)
}
