package me.greenlight.app.main.rewards

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.RewardsRepository

class RewardsUseCaseImpl @Inject constructor(
    val schedulers: SchedulersProvider,
    val rewardsRepository: RewardsRepository
) : RewardsUseCase {

    override fun perform(action: RewardsAction): Flowable<out RewardsState> {
        return when (action) {
            is RewardsAction.RewardWebview -> rewardWebview(action)
            is RewardsAction.RewardOptin -> rewardOptin(action)
            is RewardsAction.RewardOptinWebview -> rewardOptinWebview(action)
            is RewardsAction.DeclineReward -> declineReward(action)
            is RewardsAction.Navigated -> navigated(action)
            is RewardsAction.Noop -> noop(action)
        }
    }

    override fun rewardWebview(action: RewardsAction.RewardWebview): Flowable<out RewardsState> {
        return rewardsRepository.rewardsWebview(action.rewardId, action.viewOnly)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<RewardsState> { RewardsState.RewardWebview.Success(it.body()?.string()) }
            .onErrorReturn { RewardsState.RewardWebview.Error(it) }
    }

    override fun rewardOptin(action: RewardsAction.RewardOptin): Flowable<out RewardsState> {
        return rewardsRepository.rewardOptin(action.rewardId)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<RewardsState> { RewardsState.RewardOptedIn.Success }
            .onErrorReturn { RewardsState.RewardOptedIn.Error(it) }
    }

    override fun rewardOptinWebview(action: RewardsAction.RewardOptinWebview): Flowable<out RewardsState> {
        return rewardsRepository.rewardsOptinWebview(action.rewardId)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<RewardsState> { RewardsState.RewardOptedInWebview.Success(it.body()?.string()) }
            .onErrorReturn { RewardsState.RewardOptedInWebview.Error(it) }
    }

    override fun declineReward(action: RewardsAction.DeclineReward): Flowable<out RewardsState> {
        return rewardsRepository.declineRewards(action.status, action.rewardIds)
            .subscribeOn(schedulers.io())
            .toFlowable()
            .map<RewardsState> { RewardsState.RewardDeclined.Success }
            .onErrorReturn { RewardsState.RewardDeclined.Error(it) }
    }

    override fun navigated(action: RewardsAction.Navigated): Flowable<out RewardsState> {
        return Flowable.just<RewardsState>(RewardsState.Navigated)
    }

    override fun noop(action: RewardsAction.Noop): Flowable<out RewardsState> {
        return Flowable.just<RewardsState>(RewardsState.Noop)
    }
}
