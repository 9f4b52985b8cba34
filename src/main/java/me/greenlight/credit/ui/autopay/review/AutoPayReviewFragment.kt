/*
 * Hosts the autopay review Compose screen inside a CreditFragment and wires its callbacks to
 * activity navigation. inject() pulls dependencies from the CreditSDK Dagger component, and
 * newInstance packs the selected autopay data into the fragment arguments.
 */
package me.greenlight.credit.ui.autopay.review

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.clearBackStack
import me.greenlight.credit.ui.CreditFragment

class AutoPayReviewFragment : CreditFragment() {

    /**
     * Back uses requireActivity, which throws if the fragment is detached. The other callbacks use
     * activity?. and do nothing then. Credit home and clear back stack both just clear the back
     * stack.
     */
    @Composable
    override fun CreditUi() {
        // remember(this) keeps the same callback instances across recompositions of this fragment.
        // The disclaimer click does nothing yet.
        AutoPayReviewScreen(
            onBackClicked = remember(this) { { requireActivity().supportFragmentManager.popBackStack() } },
            navigateToAutoPaymentAuthDisclaimer = {},
            clearBackStack = remember(this) { { activity?.clearBackStack() } },
            navigateToCreditHome = remember(this) { { activity?.clearBackStack() } }
        )
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "CreditAutoPayReviewFragment"

        /**
         * putParcelable requires SelectedAutoPayData to be Parcelable.
         */
        fun newInstance(selectAutoPayData: SelectedAutoPayData): AutoPayReviewFragment {
            return AutoPayReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CreditAutoPayReviewFragment.ARG_AUTO_PAY_SELECTED_DATA", selectAutoPayData)
                }
            }
        }
    }
}
