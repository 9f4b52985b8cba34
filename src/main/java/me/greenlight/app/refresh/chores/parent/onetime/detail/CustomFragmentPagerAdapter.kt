package me.greenlight.app.refresh.chores.parent.onetime.detail

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager of chore detail pages. Pages are destroyed when they leave the pager and rebuilt from
 * getItem, so a page removed from the list does not come back; getItemId names each page.
 */
abstract class CustomFragmentPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    open fun getItemId(position: Int): Long = position.toLong()
}
