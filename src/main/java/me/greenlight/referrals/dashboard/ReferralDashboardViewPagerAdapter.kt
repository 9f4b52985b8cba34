/*
 * Supplies ViewPager2 with one fragment per tab label: a history fragment for the "History" label
 * and an invite-friends fragment for every other label. Item ids are label hash codes, so a label
 * keeps its fragment across tab updates.
 */
package me.greenlight.referrals.dashboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.greenlight.referrals.dashboard.history.ReferralHistoryFragment
import me.greenlight.referrals.dashboard.invitefriends.InviteFriendsFragment

internal class ReferralDashboardViewPagerAdapter(private var tabs: List<String>, fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long = tabs[position].hashCode().toLong()

    /**
     * Uses the same hash scheme as getItemId, so labels dropped by updateTabs fail this check and
     * their fragments can be discarded.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.hashCode().toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        return if (tabs[position] == HISTORY_TAB) {
            ReferralHistoryFragment.newInstance()
        } else {
            InviteFriendsFragment.newInstance()
        }
    }

    fun updateTabs(newTabs: List<String>) {
        tabs = newTabs
        // Makes the pager re-query ids, so fragments whose label hash is still present are reused.
        notifyDataSetChanged()
    }

    companion object {
        private const val HISTORY_TAB = "History"
    }
}
