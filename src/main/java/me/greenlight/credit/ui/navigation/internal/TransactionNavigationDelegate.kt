/*
 * Routes two transaction navigation ids to the history and details screens, with
 * canHandleNavigationEvent checking the same knownEvents set that the when branches use. History
 * always opens, using an integer user id from the Bundle. Details opens only when a token string
 * is present, so a claimed event can end with no new screen.
 */
package me.greenlight.credit.ui.navigation.internal

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.credit.ui.transactions.details.TransactionDetailsFragment
import me.greenlight.credit.ui.transactions.history.TransactionHistoryFragment
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.navigation.BasicNavigationDelegate

@ExcludeFromGeneratedCoverageReport
internal class TransactionNavigationDelegate : BasicNavigationDelegate() {

    /**
     * Every id here is reported as handled, even when the details branch below opens nothing.
     */
    private val knownEvents = setOf(
        "CreditSDK_transaction_history",
        "CreditSDK_transaction_details"
    )

    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean =
        eventIdentifier in knownEvents

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int
    ) {
        when (eventIdentifier) {
        "CreditSDK_transaction_history" -> openFragment(
            fragmentManager,
            containerId,
            "TransactionHistoryFragment"
        ) {
            // getInt gives 0 for a missing key, so the history screen then opens with user id 0.
            TransactionHistoryFragment.newInstance(eventArgs.getInt(
                "TransactionHistoryFragment.ARG_USER_ID"
            ))
        }
        "CreditSDK_transaction_details" -> {
            // A missing or null token skips openFragment entirely, and no fragment is shown for
            // that event.
            val token = eventArgs.getString("TransactionDetailsFragment.ARG_TOKEN")
            if (token != null) {
                openFragment(
                    fragmentManager,
                    containerId,
                    "TransactionDetailsFragment"
                ) {
                    TransactionDetailsFragment.newInstance(token)
                }
            }
        }
    }
    }
}
