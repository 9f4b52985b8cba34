/*
 * Shows the delayed application screen in a credit fragment, goes back by popping the parent back
 * stack, and injects itself from the SDK's Dagger component.
 */
package me.greenlight.credit.ui.application.delayedreview

import androidx.compose.runtime.Composable

import me.greenlight.credit.CreditSDK
import me.greenlight.credit.ui.CreditFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class DelayedApplicationFragment : CreditFragment() {

    @Composable
    override fun CreditUi() {
        DelayedApplicationScreen(
            onNavigateUp = { parentFragmentManager.popBackStack() }
        )
    }

    /**
     * Needs CreditSDK.getDaggerComponent() set up before this fragment calls inject.
     */
    override fun inject() {
        CreditSDK.getDaggerComponent()
            .inject(this)
    }

    companion object {
        /**
         * Fixed tag that callers can use when adding or looking up this fragment.
         */
        const val TAG: String = "DelayedApplicationFragment"

        @Suppress("UNUSED")
        fun newInstance(): DelayedApplicationFragment = DelayedApplicationFragment()
    }
}
