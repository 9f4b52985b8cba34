/*
 * Parent-facing savings rewards screen on top of SavingsRewardsFragment. It places a parent-style
 * title into the base layout's title container, sets up the active-child toolbar, and turns two
 * presenter states into navigation. OpenMoreDetails opens the parent details fragment through the
 * legacy navigation controller, while OpenFundingAccounts hands off to another module by event
 * identifier. Both handled states first dispatch Navigated to the presenter.
 */
package me.greenlight.rewards.savingsrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drameza.ui.databinding.ParentTitleViewBinding
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.details.ParentSavingsRewardsDetailsFragment
import timber.log.Timber

class ParentSavingsRewardsFragment : SavingsRewardsFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ParentTitleViewBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayoutTitleContainer,
                true
        ).run {
            textViewTitle.setText(
                    getString(getSavingsRewardsTitleId())
            )
        }
        refreshInterface.configureActiveChildToolBar()
        return view
    }

    override fun navigate(state: RewardsState) {
        when (state) {
            is RewardsState.OpenMoreDetails -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                findLegacyNavigationController().openFragment("RewardsFragment") {
                    ParentSavingsRewardsDetailsFragment.newInstance()
                }
            }
            is RewardsState.OpenFundingAccounts -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                // The other module receives only the event id and a bundle whose "rewards:arg-tag"
                // entry is ParentSavingsRewardsDetailsFragment.TAG. No fragment instance is
                // created here.
                findExternalModuleNavigationController().navigate(
                        eventIdentifier = "rewards:open-funding-sources",
                        eventArgs = bundleOf(
                                "rewards:arg-tag" to ParentSavingsRewardsDetailsFragment.TAG
                        )
                )
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * The factory logs a debug line under the RewardsFragment tag each time an instance is
         * built.
         */
        fun newInstance(): ParentSavingsRewardsFragment =
                ParentSavingsRewardsFragment().also {
                    Timber.tag("RewardsFragment").d("newInstance")
                }
    }
}
