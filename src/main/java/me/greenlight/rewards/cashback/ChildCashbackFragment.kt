/*
 * Builds the child-facing cashback screen on top of CashbackFragment. It reuses the base view,
 * adds a kid title header and sets up the toolbar through refreshInterface. It reacts to only one
 * RewardsState, OpenMoreDetails, by telling the presenter it has navigated and then opening the
 * child details screen under the "RewardsFragment" tag.
 */
package me.greenlight.rewards.cashback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drameza.ui.databinding.GlUiKidTitleViewBinding
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.cashback.details.ChildCashbackDetailsFragment
import timber.log.Timber

class ChildCashbackFragment : CashbackFragment() {

    companion object {
        fun newInstance(): ChildCashbackFragment {
            val fragment = ChildCashbackFragment()
            Timber.tag("RewardsFragment").d("newInstance")
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The header is inflated with attachToParent set to true, so it is added straight into
        // frameLayoutTitleContainer and needs no addView call.
        GlUiKidTitleViewBinding
            .inflate(LayoutInflater.from(context), binding.frameLayoutTitleContainer, true)
            .textViewKidTitle.setText(cashbackTitleId)

        refreshInterface.configureToolBar()

        return view
    }

    override fun navigate(state: RewardsState) {
        // Every other state falls through to Unit, so this screen ignores plan and funding
        // navigation states.
        when (state) {
            is RewardsState.OpenMoreDetails -> {
                rewardsPresenter.dispatch(RewardsAction.Navigated)
                findLegacyNavigationController().openFragment("RewardsFragment") {
                    ChildCashbackDetailsFragment.newInstance()
                }
            }
            else -> Unit
        }
    }

}
