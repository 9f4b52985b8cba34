/*
 * Kid-facing savings rewards screen built on SavingsRewardsFragment. After the base view is
 * created, it adds a kid-style title into the base layout's title container and configures the
 * toolbar through refreshInterface. State changes routed to navigate only react to
 * OpenMoreDetails, which opens the child details screen.
 */
package me.greenlight.rewards.savingsrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.databinding.GlUiKidTitleViewBinding
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.details.ChildSavingsRewardsDetailsFragment
import timber.log.Timber

class ChildSavingsRewardsFragment : SavingsRewardsFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // This runs after super.onCreateView. The title view is attached straight into
        // frameLayoutTitleContainer rather than returned for manual adding.
        GlUiKidTitleViewBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayoutTitleContainer,
                true
        ).run {
            textViewKidTitle.setText(
                    getString(getSavingsRewardsTitleId())
            )
        }
        refreshInterface.configureToolBar()
        return view
    }

    override fun navigate(state: RewardsState) {
        when (state) {
            is RewardsState.OpenMoreDetails -> {
                // Navigated is dispatched before the details fragment is opened. Every other
                // state, including OpenFundingAccounts, does nothing here.
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                findLegacyNavigationController().openFragment("RewardsFragment") {
                    ChildSavingsRewardsDetailsFragment.newInstance()
                }
            }
            else -> {}
        }
    }

    companion object {
        fun newInstance(): ChildSavingsRewardsFragment =
                ChildSavingsRewardsFragment().also {
                    Timber.tag("RewardsFragment").d("newInstance")
                }
    }
}
