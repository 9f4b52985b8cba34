/*
 * Hosts the card-is-on-the-way Compose screen in a CreditFragment and wires its back-stack
 * clearing callback to the host activity. Dependencies come from the CreditSDK Dagger component,
 * and newInstance packs the optional screen data and the full-credit-limit flag into the arguments
 * Bundle.
 */
package me.greenlight.credit.ui.cardisontheway

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.clearBackStack
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class CardIsOnTheWayFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        // Keying remember on the fragment keeps the same lambda across recompositions, so the
        // screen gets a stable callback.
        val onClearBackStack = remember(this) {
            {
                // Copying activity into a local lets the null check hold; when the fragment is
                // detached the callback does nothing.
                val activity = activity
                if (activity != null) {
                    activity.clearBackStack()
                }
            }
        }
        CardIsOnTheWayScreen(navigateToCreditHome = {}, navigateToFamilySpending = {}, clearBackStack = onClearBackStack)
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "CardIsOnTheWayFragment"
        private const val ARG_CARD_IS_ON_THE_WAY_DATA = "CardIsOnTheWayFragment.ARG_CARD_IS_ON_THE_WAY_DATA"
        private const val ARG_IS_FULL_CREDIT_LIMIT = "TransactionDetailsFragment.ARG_IS_FULL_CREDIT_LIMIT"

        /**
         * A null cardIsOnTheWayData is still written under its key as a null Parcelable.
         */
        fun newInstance(cardIsOnTheWayData: CardIsOnTheWayData?, isFullCreditLimit: Boolean): CardIsOnTheWayFragment {
            val fragment = CardIsOnTheWayFragment()
            val args = Bundle()
            args.putParcelable(ARG_CARD_IS_ON_THE_WAY_DATA, cardIsOnTheWayData)
            args.putBoolean(ARG_IS_FULL_CREDIT_LIMIT, isFullCreditLimit)
            fragment.arguments = args
            return fragment
        }
    }
}
