/*
 * Opens the funding-source selection screen for a single navigation id, passing an integer id
 * taken from the event Bundle. canHandleNavigationEvent and the when branch in
 * handleNavigationEvent compare against the same literal, so both must change together.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.selectfundingsource.SelectFundingSourceFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class SelectFundingSourceNavigationDelegate : BasicNavigationDelegate() {

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
        return eventIdentifier == "CreditSDK_select_funding_source"
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // Any other id falls through the when and nothing is opened.
        when (eventIdentifier) {
            "CreditSDK_select_funding_source" -> openFragment(
                fragmentManager,
                containerId,
                "SelectFundingSourceFragment"
            ) {
                // Bundle.getInt returns 0 when the key is missing, so an event without the id
                // opens the fragment with fundingSourceId = 0.
                SelectFundingSourceFragment.newInstance(
                    fundingSourceId = eventArgs.getInt(
                        "SelectFundingSourceFragment.ARG_KEY_FUNDING_SOURCE_ID"
                    )
                )
            }
        }
    }
}
