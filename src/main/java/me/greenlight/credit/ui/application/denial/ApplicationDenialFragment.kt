/*
 * Hosts the credit application denial screen. CreditUi renders ApplicationDenialScreen and routes
 * its dashboard callback to clearing the host activity's back stack, and inject fills dependencies
 * from the SDK's Dagger component.
 */
package me.greenlight.credit.ui.application.denial

import androidx.compose.runtime.Composable
import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.credit.ui.clearBackStack
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ApplicationDenialFragment : CreditFragment() {
    @Composable
    override fun CreditUi() {
        ApplicationDenialScreen(
            navigateToParentDashboard = {
                activity?.clearBackStack()
            },
        )
    }

    override fun inject() {
        CreditSDK.getDaggerComponent().inject(this)
    }

    companion object {
        const val TAG = "ApplicationDenialFragment"

        fun newInstance() = ApplicationDenialFragment()
    }
}
