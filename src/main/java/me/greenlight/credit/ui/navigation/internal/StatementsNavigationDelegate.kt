/*
 * Handles two statement navigation ids, one for the list of statements and one for a single
 * statement. The same knownEvents set backs canHandleNavigationEvent, and handleNavigationEvent
 * opens the matching fragment under a tag that starts with "CreditSDK.".
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.statements.details.StatementDetailsFragment
import me.greenlight.credit.ui.statements.list.StatementsFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class StatementsNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Each entry needs its own branch in the when below.
     */
    private val knownEvents = setOf("CreditSDK_statements", "CreditSDK_statement_details")
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean = eventIdentifier in knownEvents

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        // The list screen is built directly with no arguments. The details screen takes a token,
        // and a missing token becomes "" through orEmpty, so the details fragment still opens.
        when (eventIdentifier) {
            "CreditSDK_statements" -> openFragment(
                fragmentManager,
                containerId,
                "CreditSDK.StatementsFragment",
            ) { StatementsFragment() }
            "CreditSDK_statement_details" -> openFragment(
                fragmentManager,
                containerId,
                "CreditSDK.StatementDetailsFragment",
            ) { StatementDetailsFragment.newInstance(eventArgs.getString("CreditSDK.ARG.StatementToken").orEmpty()) }
        }
    }
}
