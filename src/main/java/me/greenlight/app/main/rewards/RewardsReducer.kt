/*
 * Folds rewards states into the rewards ui model; every listed state returns the previous model
 * unchanged.
 */
package me.greenlight.app.main.rewards

import io.reactivex.functions.BiFunction

class RewardsReducer : BiFunction<RewardsUiModel, RewardsState, RewardsUiModel> {

  companion object {
    private val TAG = RewardsReducer::class.java.simpleName
  }

  override fun apply(
    previousModel: RewardsUiModel,
    state: RewardsState
  ): RewardsUiModel {
    // The else branch also returns previousModel, so any state left off the list leaves the model
    // untouched too.
    return when (state) {
      is RewardsState.RewardOptedIn.Success,
      is RewardsState.RewardOptedIn.Error,
      is RewardsState.RewardDeclined.Success,
      is RewardsState.RewardDeclined.Error,
      is RewardsState.RewardOptedInWebview.Success,
      is RewardsState.RewardOptedInWebview.Error,
      is RewardsState.RewardWebview.Success,
      is RewardsState.RewardWebview.Error,
      RewardsState.Navigated,
      RewardsState.Noop -> {
        previousModel
      }
        else -> previousModel
    }
  }
}
