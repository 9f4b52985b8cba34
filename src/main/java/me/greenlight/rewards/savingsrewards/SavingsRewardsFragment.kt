package me.greenlight.rewards.savingsrewards

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import me.greenlight.R
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsFragment

/**
 * The rewards screen for savings rewards payouts: it loads the savings rewards status and history
 * once its view exists; the parent and child screens add their own title and toolbar.
 */
abstract class SavingsRewardsFragment : RewardsFragment() {

    @StringRes
    protected fun getSavingsRewardsTitleId(): Int = R.string.save_save_savings_rewards_list_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardsPresenter.dispatch(RewardsAction.Start(RewardsPayoutType.SAVINGS_REWARDS))
    }
}
