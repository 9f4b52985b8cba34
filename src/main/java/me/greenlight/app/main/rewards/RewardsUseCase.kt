package me.greenlight.app.main.rewards

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface RewardsUseCase : UseCase<RewardsAction, RewardsState> {
    fun rewardWebview(action: RewardsAction.RewardWebview): Flowable<out RewardsState>
    fun rewardOptin(action: RewardsAction.RewardOptin): Flowable<out RewardsState>
    fun rewardOptinWebview(action: RewardsAction.RewardOptinWebview): Flowable<out RewardsState>
    fun declineReward(action: RewardsAction.DeclineReward): Flowable<out RewardsState>
    fun navigated(action: RewardsAction.Navigated): Flowable<out RewardsState>
    fun noop(action: RewardsAction.Noop): Flowable<out RewardsState>
}
