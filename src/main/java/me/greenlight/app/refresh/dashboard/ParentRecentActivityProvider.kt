/*
 * Factory object that creates a ParentRecentActivityFragment, always passing the fixed argument
 * "all_spending" to newInstance.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment

internal object ParentRecentActivityProvider : () -> ParentRecentActivityFragment {
    override fun invoke(): ParentRecentActivityFragment {
        return ParentRecentActivityFragment.newInstance("all_spending")
    }
}
