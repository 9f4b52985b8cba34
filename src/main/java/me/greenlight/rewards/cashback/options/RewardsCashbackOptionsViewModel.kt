/*
 * Turns each cashback options action into its matching navigation side effect and never changes
 * state.
 */
package me.greenlight.rewards.cashback.options

import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider

/**
 * The stateless object is passed to the base class as the initial state, together with the
 * schedulers.
 */
class RewardsCashbackOptionsViewModel @Inject constructor(schedulersProvider: SchedulersProvider) :
  MVIViewModel<RewardsCashbackOptionsAction, RewardsCashbackOptionsState,
      RewardsCashbackOptionsSideEffect>(RewardsCashbackOptionsState, schedulersProvider) {

  override fun handleUserAction(action: RewardsCashbackOptionsAction,
    currentState: RewardsCashbackOptionsState) {
    // The mapping is one-to-one, and currentState is ignored because it carries no data.
    when (action) {
      RewardsCashbackOptionsAction.GetStarted -> {
        emitSideEffect(RewardsCashbackOptionsSideEffect.GoToGetStartedScreen)
      }
      RewardsCashbackOptionsAction.ChooseLater -> {
        emitSideEffect(RewardsCashbackOptionsSideEffect.GoToChooseLaterScreen)
      }
    }
  }
}
