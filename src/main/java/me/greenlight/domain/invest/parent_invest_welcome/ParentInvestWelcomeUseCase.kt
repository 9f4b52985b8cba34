/*
 * Maps each welcome action to a one-item Flowable of its matching state, which completes right
 * after that single emission.
 */
package me.greenlight.domain.invest.parent_invest_welcome

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase

class ParentInvestWelcomeUseCase @Inject constructor(val schedulers: SchedulersProvider) :
  UseCase<ParentInvestWelcomeAction, ParentInvestWelcomeState> {
  override fun perform(action: ParentInvestWelcomeAction): Flowable<out ParentInvestWelcomeState> {
    // Each branch emits a fixed singleton. Navigated and Noop map to same-named states, while
    // ClickLearnMore yields LearnMoreClicked and ClickGetStarted yields GetStartedClicked.
    return when(action) {
      is ParentInvestWelcomeAction.Navigated -> Flowable.just(ParentInvestWelcomeState.Navigated)
      is ParentInvestWelcomeAction.Noop -> Flowable.just(ParentInvestWelcomeState.Noop)
      is ParentInvestWelcomeAction.ClickLearnMore -> Flowable.just(ParentInvestWelcomeState.LearnMoreClicked)
      is ParentInvestWelcomeAction.ClickGetStarted -> Flowable.just(ParentInvestWelcomeState.GetStartedClicked)
    }
  }
}
