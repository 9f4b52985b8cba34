/*
 * Turns each welcome-screen action into a Flowable that emits exactly one state and completes. The
 * mapping is one to one: Navigated, Noop, ClickLearnMore and ClickGetStarted each produce their
 * matching state object.
 */
package me.greenlight.invest.parentinvestwelcome

import io.reactivex.Flowable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import javax.inject.Inject

internal class ParentInvestWelcomeUseCase @Inject constructor(
    val schedulers: SchedulersProvider
) : UseCase<ParentInvestWelcomeAction, ParentInvestWelcomeState> {

    override fun perform(action: ParentInvestWelcomeAction): Flowable<out ParentInvestWelcomeState> {
        // This when is an expression with no else branch, so it compiles only while every action
        // subtype is covered; a new action needs a branch here.
        return when (action) {
            is ParentInvestWelcomeAction.Navigated -> Flowable.just(ParentInvestWelcomeState.Navigated)
            is ParentInvestWelcomeAction.Noop -> Flowable.just(ParentInvestWelcomeState.Noop)
            is ParentInvestWelcomeAction.ClickLearnMore -> Flowable.just(ParentInvestWelcomeState.LearnMoreClicked)
            is ParentInvestWelcomeAction.ClickGetStarted -> Flowable.just(ParentInvestWelcomeState.GetStartedClicked)
        }
    }
}
