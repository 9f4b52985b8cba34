/*
 * Clears the whole fragment back stack by popping to its oldest entry inclusively.
 */
package me.greenlight.credit.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
internal fun FragmentActivity.clearBackStack() {
    // Skipped when empty, since getBackStackEntryAt(0) needs an existing entry.
    if (supportFragmentManager.backStackEntryCount > 0) {
        supportFragmentManager.popBackStack(
            supportFragmentManager.getBackStackEntryAt(0).id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE,
        )
    }
}
