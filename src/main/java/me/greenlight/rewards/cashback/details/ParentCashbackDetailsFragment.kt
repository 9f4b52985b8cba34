/*
 * Customizes a shared cashback details screen for parents. After the base class builds the view,
 * it replaces the terms-of-service texts with parent-specific strings and dispatches a screen-view
 * action to the presenter. Clicks on the plan promotion and funding account links are merged into
 * one stream of rewards actions. A rendered cashback details model fills the promotion title and
 * description, and any other model leaves the view unchanged.
 */
package me.greenlight.rewards.cashback.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.rewards.R
import me.greenlight.rewards.RewardsAction
import me.greenlight.rewards.RewardsDataModel
import me.greenlight.rewards.RewardsDataModel.CashbackDetailsDataModel
import me.greenlight.rewards.RewardsView
import timber.log.Timber

class ParentCashbackDetailsFragment : CashbackDetailsFragment(), RewardsView {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    // The base view is created first, because the binding fields below are read after this call.
    val view = super.onCreateView(inflater, container, savedInstanceState)

    with(binding) {
      textViewTermsOfServiceDescription.setText(R.string.rewards_cashback_details_terms_of_service_description_parent)
      textViewTermsOfServiceLink.setText(R.string.rewards_details_terms_of_service_more_information)
    }

    // This runs on every onCreateView, so a recreated view dispatches the screen-view action
    // again.
    presenter.dispatch(RewardsAction.ParentCashBackDetailsViewScreen)
    return view
  }

  override fun events(): Observable<RewardsAction> {
    val planPromotionClicks =
      binding.textViewPlanPromotionsLink.clicks().map { RewardsAction.ClickPlanInformation }

    val fundingAccountClicks = binding.textViewFundingAccountsLink.clicks()
      .map { RewardsAction.ClickFundingAccounts }

    // Each click on either link emits one action, in the order the clicks happen.
    return Observable.merge(listOf(planPromotionClicks, fundingAccountClicks))
  }

  override fun renderFromDataModel(dataModel: RewardsDataModel) {
    when (dataModel) {
      is CashbackDetailsDataModel -> populateCashbackHeaderAndDescription(dataModel)
        else -> Unit
    }
  }

  private fun populateCashbackHeaderAndDescription(dataModel: CashbackDetailsDataModel) {
    with(binding) {
      textViewPlanPromotionTitle.setText(dataModel.cashbackHeader)
      textViewPlanPromotionDescription.setText(dataModel.cashbackDescription)
    }
  }

  companion object {

    val TAG: String = ParentCashbackDetailsFragment::class.java.simpleName

    fun newInstance(): ParentCashbackDetailsFragment {
      // Logs under TAG each time a new instance is built.
      Timber.tag(TAG).i("newInstance")

      return ParentCashbackDetailsFragment()
    }
  }

}
