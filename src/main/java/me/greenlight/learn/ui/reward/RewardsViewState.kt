/*
 * Holds the rewards screen's state: the coin balance text, the selected tab index, the My Rewards
 * sub-tab and an optional referral component.
 */
package me.greenlight.learn.ui.reward

import me.greenlight.learn.data.graphql.ReferralComponentQuery
import me.greenlight.learn.ui.reward.myrewards.MyRewardsTab
import me.greenlight.learn.ui.reward.myrewards.MyRewardsViewModel

data class RewardsViewState(
    val coinBalance: String,
    val selectedTab: Int,
    val myRewardsTab: MyRewardsTab,
    val referralComponentQuery: ReferralComponentQuery.ReferralComponent? = null
) {
    companion object {
        const val DEFAULT_TAB_POSITION = 0
        /**
         * Starts with an empty balance, tab position 0, the default sub-tab from
         * MyRewardsViewModel and no referral component.
         */
        val INITIAL_STATE = RewardsViewState(
            coinBalance = "",
            selectedTab = DEFAULT_TAB_POSITION,
            myRewardsTab = MyRewardsViewModel.DEFAULT_TAB
        )
    }
}
