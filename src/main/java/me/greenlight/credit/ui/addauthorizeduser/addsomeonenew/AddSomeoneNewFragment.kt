/*
 * Wraps AddSomeoneNewScreen in a fragment and turns its two callbacks into navigation: back pops
 * the back stack, and the spend-limit callback sends the user data and account limit to the
 * spend-limit destination.
 */
package me.greenlight.credit.ui.addauthorizeduser.addsomeonenew

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.findExternalModuleNavigationController

@ExcludeFromGeneratedCoverageReport
class AddSomeoneNewFragment : CreditFragment() {

    companion object {
        const val TAG = "AddSomeoneNewFragment"

        /**
         * With the TAG prefix, the key becomes "AddSomeoneNewFragment.ARG_CREDIT_ACCOUNT_LIMIT".
         */
        const val ARG_CREDIT_ACCOUNT_LIMIT = "$TAG.ARG_CREDIT_ACCOUNT_LIMIT"

        /**
         * Passes the limit through arguments, which survive the system recreating the fragment,
         * unlike constructor parameters.
         */
        fun newInstance(creditAccountLimit: Double): AddSomeoneNewFragment {
            return AddSomeoneNewFragment().apply {
                arguments = bundleOf(
                    ARG_CREDIT_ACCOUNT_LIMIT to creditAccountLimit
                )
            }
        }
    }

    @Composable
    override fun CreditUi() {
        val onBack = {
            requireActivity().supportFragmentManager.popBackStack()
        }

        AddSomeoneNewScreen(
            onBackClick = onBack,
            navigateToSetSpendLimit = { data, creditAccountLimit ->
                this@AddSomeoneNewFragment.findExternalModuleNavigationController().navigate(
                    "CreditSDK_set_spend_limit",
                    bundleOf(
                        "SetSpendLimitFragment.AUTH_USER_DATA" to data,
                        "SetSpendLimitFragment.CREDIT_ACCOUNT_LIMIT" to creditAccountLimit
                    )
                )
            }
        )
    }

    /**
     * Fills the injected members from the SDK's shared Dagger component.
     */
    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }
}
