/*
 * Supplies the validate screen's pager pages, one per tab title. A single tab always shows the
 * cash page; with several tabs, position 0 is the subscription page and any other position the
 * cash page.
 */
package me.greenlight.gift.validate

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import me.greenlight.gift.validate.cash.CashGiftFragment
import me.greenlight.gift.validate.subscription.SubscriptionGiftFragment
import me.greenlight.platform.arch.MVIFragment

class ValidateGiftPagerAdapter(
  private val tabs: List<String>,
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  // region override functions
  override fun getItemCount(): Int = tabs.size

  @Suppress("UNCHECKED_CAST")
  override fun createFragment(position: Int): MVIFragment<out ViewBinding, out Any, out Any, out Any> {
    return when {
      // Checked first, so a one-tab list shows cash even at position 0.
      itemCount == 1 -> CashGiftFragment.newInstance()
      position == HISTORY_TAB -> SubscriptionGiftFragment.newInstance()
      else -> CashGiftFragment.newInstance()
    } as MVIFragment<out ViewBinding, out Any, out Any, out Any>
  }
  // endregion

  companion object {
    private const val HISTORY_TAB = 0
  }
}
