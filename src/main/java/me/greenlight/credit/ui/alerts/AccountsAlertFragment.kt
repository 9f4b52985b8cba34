/*
 * Hosts AccountAlertsScreen in a fragment, and navigating up pops the parent fragment manager's
 * back stack.
 */
package me.greenlight.credit.ui.alerts

import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class AccountsAlertFragment : CreditFragment() {
    companion object {
        fun newInstance(): AccountsAlertFragment {
            return AccountsAlertFragment()
        }

        const val TAG = "AccountsAlertFragment"
    }

    @Composable
    override fun CreditUi() {
        AccountAlertsScreen(
            onNavigateUp = {
                parentFragmentManager.popBackStack()
            },
        )
    }

    override fun inject() {
        // Dependencies are injected from the SDK-wide Dagger component.
        CreditSDK.getDaggerComponent().inject(this)
    }
}
