/*
 * Adapts the shared savings rewards details screen for a child. Once the base class has built the
 * view, it hides the add-back-account and funding-accounts rows and the terms description, and
 * puts in child-specific terms title and link text. The screen sends no user actions.
 */
package me.greenlight.rewards.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drameza.ui.view.gone

import io.reactivex.Observable

import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsView

import timber.log.Timber

class ChildSavingsRewardsDetailsFragment : SavingsRewardsDetailsFragment(), RewardsView {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The changes come after the base call so they override what the base screen set on these
    // views.
    val v = super.onCreateView(inflater, container, savedInstanceState)
    binding.apply {
      textViewAddBackAccountTitle.gone()
      textViewAddBackAccountDescription.gone()
      textViewFundingAccountsLink.gone()
      textViewTermsOfServiceDescription.gone()
      textViewTermsOfServiceTitle.setText(R.string.rewards_details_terms_of_service_header_child)
      textViewTermsOfServiceLink.setText(R.string.rewards_details_terms_of_service_description_kid)
    }
    return v
  }

  override fun events(): Observable<RewardsAction> {
    // Merging an empty list gives a stream that finishes at once and emits no actions.
    return Observable.merge(
      listOf()
    )
  }

  companion object {
    val TAG = "ChildSavingsRewardsDetailsFragment"

    fun newInstance(): ChildSavingsRewardsDetailsFragment {
      // Logs each creation under this class's tag.
      Timber.tag(TAG).i("newInstance")
      return ChildSavingsRewardsDetailsFragment()
    }
  }
}
