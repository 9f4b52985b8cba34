/*
 * Pops the fragment back stack, either by one entry or, when asked, past every entry stacked above
 * a marked entry. Marked entries are those added under the name SKIP_ON_BACK_STACK_POP.
 */
package me.greenlight.debit.v1.common

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Collection of debit navigation-centric functions.
 */
@ExcludeFromGeneratedCoverageReport
class DebitNavigation @Inject constructor() {

  /**
   * With includeSkipCheck false, or with no usable marker found, this is a plain single pop.
   */
  fun popBackStack(fragmentManager: FragmentManager, includeSkipCheck: Boolean = false) {
    val skipTo = if (includeSkipCheck) findSkipToBackStackEntry(fragmentManager) else null
    skipTo?.let {
      fragmentManager.popBackStack(
          it.id,
          FragmentManager.POP_BACK_STACK_INCLUSIVE
      )
    } ?: fragmentManager.popBackStack()
  }

  private fun findSkipToBackStackEntry(fragmentManager: FragmentManager): FragmentManager.BackStackEntry? {
    var skipToBackStackEntry: FragmentManager.BackStackEntry? = null
    // The loop scans from top to bottom and does not stop at a match, so the lowest marker wins.
    // For example, with [A, B*, C, D*, E] (starred entries marked), index 3 gives C and then index
    // 1 gives A. A is then popped inclusively, clearing the whole stack.
    for (i in fragmentManager.backStackEntryCount - 1 downTo 0) {
      val entry = fragmentManager.getBackStackEntryAt(i)
      if (entry.name == SKIP_ON_BACK_STACK_POP) {
        // A marker at index 0 has nothing below it. The scan stops there and keeps any result from
        // a higher marker, or null.
        if (i < 1) break
        skipToBackStackEntry = fragmentManager.getBackStackEntryAt(i - 1)
      }
    }
    return skipToBackStackEntry
  }

  companion object {
    const val SKIP_ON_BACK_STACK_POP = "SKIP_ON_BACK_STACK_POP"
  }
}
