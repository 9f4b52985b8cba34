/*
 * One-shot events that RewardsFragment turns into navigation, tab-content swaps or the congrats
 * dialog.
 */
package me.greenlight.learn.ui.reward

import android.os.Bundle

sealed class RewardsSideEffect {
    object Close : RewardsSideEffect()
    object OpenCongratsModal : RewardsSideEffect()
    data class ShowShopScreen(val coinBalance: String) : RewardsSideEffect()
    data class ShowMyRewardsScreen(val bundle: Bundle) : RewardsSideEffect()
}
