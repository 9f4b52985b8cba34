/*
 * Adapts the shared savings rewards details screen for a parent. It sets a parent-specific terms
 * title and turns taps on the funding-accounts link into a ClickFundingAccounts action. When a
 * later state is OpenFundingAccounts, navigate tells the presenter that navigation happened and
 * then opens the funding-sources screen in another module.
 */
package me.greenlight.rewards.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsState
import me.greenlight.rewards.RewardsView

import timber.log.Timber

class ParentSavingsRewardsDetailsFragment : SavingsRewardsDetailsFragment(), RewardsView {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val v = super.onCreateView(inflater, container, savedInstanceState)
    binding.apply {
      textViewTermsOfServiceTitle.setText(R.string.rewards_details_terms_of_service_header_parent)
    }
    return v
  }

  override fun events(): Observable<RewardsAction> {
    // The only action comes from the funding-accounts link.
    return Observable.merge(
      listOf(
        binding.textViewFundingAccountsLink.clicks().map { RewardsAction.ClickFundingAccounts }
      )
    )
  }

  override fun navigate(state: RewardsState) {
    // The base class handles its own states first. This override adds only the funding-accounts
    // case, and every other state does nothing here.
    super.navigate(state)
    when (state) {
      is RewardsState.OpenFundingAccounts -> {
        // Dispatched before leaving the screen, so the presenter learns the navigation was
        // handled.
        rewardsPresenter.dispatch(RewardsAction.Navigated)
        // The route string picks the external destination. The tag argument tells that destination
        // which screen it was opened from.
        findExternalModuleNavigationController().navigate(
          "rewards:open-funding-sources",
          bundleOf(
            "rewards:arg-tag" to "RewardsFragment"
          )
        )
      }
      else -> {}
    }
  }

  companion object {
    val TAG = "ParentSavingsRewardsDetailsFragment"

    fun newInstance(): ParentSavingsRewardsDetailsFragment {
      Timber.tag(TAG).i("newInstance")
      return ParentSavingsRewardsDetailsFragment()
    }
  }
}
