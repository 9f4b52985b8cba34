/*
 * Gives navigation delegates shared FragmentManager helpers for showing fragments and for checking
 * or trimming the back stack. Both show helpers build one transaction with the same four
 * animations, may record it under the tag as its back stack name, and then commit.
 * backStackContains compares against that name, and popBackStack(tag) matches it. Fragments shown
 * with a null tag therefore cannot be found by name.
 */
package me.greenlight.platform.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

abstract class BasicNavigationDelegate: NavigationDelegate {

    protected fun openFragment(fragmentManager: FragmentManager,
                               @IdRes containerId: Int,
                               tag: String? = null,
                               shouldAddToBackStack: Boolean = true,
                               fragment: () -> Fragment
    ) {
        // The fragment lambda is only invoked inside this block, while the transaction is being
        // built. replace removes the fragments already in the container.
        fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.navigation_enter_from_right_long,
                R.anim.navigation_fade_out,
                R.anim.navigation_enter_from_left_long,
                R.anim.navigation_fade_out
            )
            if (shouldAddToBackStack) {
                addToBackStack(tag)
            }
            replace(containerId, fragment(), tag)
            commit()
        }
    }

    protected fun addFragment(fragmentManager: FragmentManager,
                               @IdRes containerId: Int,
                               tag: String? = null,
                               shouldAddToBackStack: Boolean = true,
                               fragment: () -> Fragment
    ) {
        fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.navigation_enter_from_right_long,
                R.anim.navigation_fade_out,
                R.anim.navigation_enter_from_left_long,
                R.anim.navigation_fade_out
            )
            if (shouldAddToBackStack) {
                addToBackStack(tag)
            }
            // Unlike openFragment, add keeps the existing fragments, so the new one is layered
            // above them.
            add(containerId, fragment(), tag)
            commit()
        }
    }

    protected fun clearBackStack(fragmentManager: FragmentManager) {
        // Popping the oldest entry inclusively empties the whole stack. With three entries, entry
        // 0 and the two above it are all removed. An empty stack is left alone.
        if (fragmentManager.backStackEntryCount > 0) {
            val first = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    protected fun popBackStack(fragmentManager: FragmentManager, tag: String?, flags: Int = FragmentManager.POP_BACK_STACK_INCLUSIVE) {
        fragmentManager.popBackStack(tag, flags)
    }

    protected fun backStackContains(
        fragmentManager: FragmentManager,
        tag: String
    ): Boolean {
        for (index in 0 until fragmentManager.backStackEntryCount) {
            val backStackEntry = fragmentManager.getBackStackEntryAt(index)
            if (backStackEntry.name == tag) {
                return true
            }
        }
        return false
    }
}
