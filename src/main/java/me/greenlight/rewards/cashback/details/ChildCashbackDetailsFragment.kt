/*
 * Child-facing variant of the cashback details screen. It keeps the base class's presenter,
 * tracking and navigation, and trims the layout down to the terms-of-service section with child
 * wording. Its event stream emits nothing, and the companion supplies a tag and a logging factory.
 */
package me.greenlight.rewards.cashback.details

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

@Suppress("RedundantVisibilityModifier")
public class ChildCashbackDetailsFragment : CashbackDetailsFragment(), RewardsView {

    public companion object {
        /**
         * The simple class name, used as the Timber log tag in newInstance.
         */
        public val TAG: String = ChildCashbackDetailsFragment::class.java.simpleName

        public fun newInstance(): ChildCashbackDetailsFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildCashbackDetailsFragment()
        }
    }


    /**
     * Merging an empty list emits no actions and completes. User input reaches the presenter only
     * through the base class's direct dispatch calls.
     */
    override fun events(): Observable<RewardsAction> = Observable.merge(
        listOf()
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Super must run first because it assigns binding, tracks the screen view and sets the
        // title.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            textViewAddBackAccountTitle.gone()
            textViewAddBackAccountDescription.gone()
            textViewPlanPromotionTitle.gone()
            textViewPlanPromotionDescription.gone()
            textViewPlanPromotionsLink.gone()
            textViewFundingAccountsLink.gone()
            // Only the terms title and link text change here. onViewCreated runs afterwards, so
            // the base class's makeLinks call is applied to this child text.
            textViewTermsOfServiceTitle.setText(R.string.rewards_details_terms_of_service_header_child)
            textViewTermsOfServiceDescription.gone()
            textViewTermsOfServiceLink.setText(R.string.rewards_details_terms_of_service_description_kid)
        }

        return view
    }
}
