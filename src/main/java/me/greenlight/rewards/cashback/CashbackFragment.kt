package me.greenlight.rewards.cashback

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import me.greenlight.R
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsFragment

/**
 * The rewards screen for the kids' cashback payouts: it loads the cashback status and history once
 * its view exists; the parent and child screens add their own title and toolbar.
 */
abstract class CashbackFragment : RewardsFragment() {

    @StringRes
    protected val cashbackTitleId: Int = R.string.rewards_cashback_list_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rewardsPresenter.dispatch(RewardsAction.Start(RewardsPayoutType.CASHBACK_FOR_KIDS))
    }
}
