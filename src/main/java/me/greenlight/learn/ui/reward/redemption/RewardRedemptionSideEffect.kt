/*
 * Lists the one-off events the view model sends to the redemption screen, each handled once in the
 * fragment's handleSideEffect.
 */
package me.greenlight.learn.ui.reward.redemption

sealed class RewardRedemptionSideEffect {
    object GoBack : RewardRedemptionSideEffect()
    object GoToLearnHome : RewardRedemptionSideEffect()
    data class PlayRedeemAnimation(val isPostRedeemAnimation: Boolean) : RewardRedemptionSideEffect()
    data class GoToMyGameModes(val skinReference: String) : RewardRedemptionSideEffect()
    object DisplayShareFlyUp : RewardRedemptionSideEffect()
}
