/*
 * Opens the child or parent cashback screen for events whose identifiers begin with
 * "recentactivity", passing each through openFragment under the same tag.
 */
package me.greenlight.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import me.greenlight.platform.navigation.BasicNavigationDelegate
import me.greenlight.rewards.cashback.ChildCashbackFragment
import me.greenlight.rewards.cashback.ParentCashbackFragment

class RecentActivityNavigationDelegate: BasicNavigationDelegate() {
    override fun canHandleNavigationEvent(eventIdentifier: String): Boolean {
       // Any identifier with this prefix is accepted, but only the two exact strings below open a
       // screen, and any other is ignored.
       return eventIdentifier.startsWith("recentactivity")
    }

    override fun handleNavigationEvent(
        eventIdentifier: String,
        eventArgs: Bundle,
        fragmentManager: FragmentManager,
        containerId: Int,
    ) {
        when (eventIdentifier) {
            "recentactivity:child-cash-back" -> {
                // Both branches use the tag "RecentActivityFragment", so the child and parent
                // screens cannot be told apart by tag.
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    tag = "RecentActivityFragment",
                ) {
                    ChildCashbackFragment.newInstance()
                }
            }
            "recentactivity:parent-cash-back" -> {
                openFragment(
                    fragmentManager = fragmentManager,
                    containerId = containerId,
                    tag = "RecentActivityFragment",
                ) {
                    ParentCashbackFragment.newInstance()
                }
            }
        }
    }
}
