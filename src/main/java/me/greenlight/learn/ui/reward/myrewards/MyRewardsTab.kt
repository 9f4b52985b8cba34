package me.greenlight.learn.ui.reward.myrewards

import me.greenlight.learn.R

/**
 * Tabs of the rewards screen, each holding the string resource for its button label.
 */
enum class MyRewardsTab(
    val title: Int,
) {
    COUPONS(R.string.reward_tab_coupons),
    GAME_MODES(R.string.reward_tab_game_modes)
}
