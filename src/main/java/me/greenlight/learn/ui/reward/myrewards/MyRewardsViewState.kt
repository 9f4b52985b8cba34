/*
 * Holds the screen's selected tab, offered tabs, tab visibility and coupons; the initial state
 * selects DEFAULT_TAB, offers no tabs, hides them and has no coupons.
 */
package me.greenlight.learn.ui.reward.myrewards

import me.greenlight.learn.ui.model.CouponsData

data class MyRewardsViewState(
    val selectedTab: MyRewardsTab,
    val tabs: List<MyRewardsTab>,
    val areTabsVisible: Boolean,
    val couponsData: CouponsData
) {
    companion object {
        val INITIAL_STATE = MyRewardsViewState(
            MyRewardsViewModel.DEFAULT_TAB,
            emptyList(),
            false,
            CouponsData(emptyList())
        )
    }
}
