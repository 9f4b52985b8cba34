/*
 * Feeds a ViewPager one ChildChoresDetailFragment per Chore, built from the chore at that index;
 * only the visible page's fragment is resumed.
 */
package me.greenlight.app.refresh.chores.child.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ChildChoreDetailPagerAdapter(
  count: Int,
  private var chores: ArrayList<Chore>,
  val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Taken from the constructor, not from chores.size, so it must not exceed chores.size or getItem
   * fails on the missing index.
   */
  private var size: Int = count

  override fun getCount(): Int {
    return size
  }

  override fun getItem(i: Int): Fragment {
    return ChildChoresDetailFragment.newInstance(chores[i])
  }
}
