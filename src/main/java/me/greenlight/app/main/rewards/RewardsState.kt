package me.greenlight.app.main.rewards

import me.greenlight.arch.base.BaseState

sealed class RewardsState : BaseState() {

    /**
     * The opt-in call itself; success carries nothing, the page is fetched next.
     */
    sealed class RewardOptedIn : RewardsState() {
        object Success : RewardOptedIn()
        data class Error(val t: Throwable) : RewardOptedIn()
    }

    sealed class RewardDeclined : RewardsState() {
        object Success : RewardDeclined()
        data class Error(val t: Throwable) : RewardDeclined()
    }

    /**
     * responseBody is the HTML of the page shown after opting in, or null when the body is empty.
     */
    sealed class RewardOptedInWebview : RewardsState() {
        data class Success(val responseBody: String?) : RewardOptedInWebview()
        data class Error(val t: Throwable) : RewardOptedInWebview()
    }

    /**
     * responseBody is the HTML of the reward page, or null when the body is empty.
     */
    sealed class RewardWebview : RewardsState() {
        data class Success(val responseBody: String?) : RewardWebview()
        data class Error(val t: Throwable) : RewardWebview()
    }

    object Navigated : RewardsState()
    object Noop : RewardsState()
}
