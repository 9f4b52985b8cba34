/*
 * Supplies ViewPager2 with one tour page fragment per string in the list, creating each fragment
 * when its position is requested.
 */
package me.greenlight.app.refresh.invest.tour

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TourItemAdapter(
    private val tourItems: ArrayList<String>,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tourItems.size

    override fun createFragment(position: Int): Fragment {
        return InvestTourFragment.newInstance(tourItems[position])
    }
}
