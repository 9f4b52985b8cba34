/*
 * Navigation helpers on an activity's supportFragmentManager: opening or replacing fragments in a
 * container with slide animations, popping the back stack by name, by count or entirely, and
 * lazily reading fragment arguments. Back-stack entries are named by the tag given to
 * openFragment, or by the name given to replaceFragmentWithTag. popBackTo and searchAndPopBackTo
 * match against those entry names. Most pop helpers hide the keyboard first unless told not to.
 */
package me.greenlight.invest.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import me.greenlight.invest.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.openFragment(tag: String? = null, container: Int, addToBackStack: Boolean = true, f: () -> Fragment): Fragment {
    with(supportFragmentManager) {
        // A fragment already registered under this tag is only shown again; f is not called.
        val fragment = findFragmentByTag(tag)
        if (fragment != null) {
            beginTransaction()
                    .show(fragment)
                    .commit()
            return fragment
        } else {
            f().let {
                // With fragments or entries already present the new fragment replaces the
                // container's content; otherwise it is added with no back-stack entry, so popping
                // can't empty the container.
                if (backStackEntryCount > 0 || fragments.size > 0) {
                    beginTransaction()
                            .setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.navigation_enter_from_left, R.anim.exit_to_right)
                            .also { transaction ->
                                if (addToBackStack) {
                                    transaction.addToBackStack(tag)
                                }
                            }
                            .replace(container, it, "default_stack")
                            .commit()
                } else {
                    beginTransaction()
                            .setCustomAnimations(
                                    R.anim.enter_from_right, R.anim.exit_to_left,
                                    R.anim.navigation_enter_from_left, R.anim.exit_to_right)
                            .add(container, it, "default_stack")
                            .commit()
                }
                return it
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackTo(tag: String, forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) {
        hideKeyboard()
    }
    // The inclusive flag removes the named entry itself along with every entry above it.
    supportFragmentManager.popBackStack(
            tag,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
    )
}

/**
 * Pops to any previous instance of a fragment with one of the given tags.
 */
@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.searchAndPopBackTo(vararg tags: String) {
    val activeFragments = mutableListOf<String>()
    // Gathers the names of all back-stack entries, skipping entries that have no name.
    for (i in 0 until supportFragmentManager.backStackEntryCount) {
        val fragmentTag = supportFragmentManager
                .getBackStackEntryAt(i)
                .name
        fragmentTag?.let {
            activeFragments.add(it)
        }
    }

    // find tags for current stack, and pick first
    tags.intersect(activeFragments.toSet()).firstOrNull()?.let {
        popBackTo(it)
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackStack(forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) {
        hideKeyboard()
    }
    supportFragmentManager.popBackStack()
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.clearBackStack(forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) {
        hideKeyboard()
    }
    if (supportFragmentManager.backStackEntryCount > 0) {
        with(supportFragmentManager) {
            // Popping entry 0 inclusively empties the whole back stack; nothing happens when it is
            // already empty.
            popBackStack(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackStackMultipleTimes(count: Int) {
    if (supportFragmentManager.backStackEntryCount > 0) {
        with(supportFragmentManager) {
            // With 5 entries and count 2, the entry at index 3 is popped inclusively, removing the
            // top two; count is expected in 1..backStackEntryCount.
            popBackStack(getBackStackEntryAt(backStackEntryCount - count).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.replaceFragmentWithTag(name: String? = null, tag: String, container: Int, f: () -> Fragment): Fragment {
    with(supportFragmentManager) {
        // Unlike openFragment, always builds a new fragment and always records a back-stack entry
        // named name.
        val fragment = f()
        beginTransaction()
                .addToBackStack(name)
                .replace(container, fragment, tag)
                .commit()
        return fragment
    }
}

@ExcludeFromGeneratedCoverageReport
fun Fragment.ifFragmentAdded(update: () -> Unit) {
    if (isAdded) {
        update()
    }
}

inline fun <reified T> Fragment.argument(
        key: String,
        noinline defaultValue: () -> T
) = lazy {
    // Read on first access, so arguments must be set by then; a missing key, a null value or a
    // value of another type falls back to defaultValue.
    val value = arguments?.get(key)
    if (value is T) {
        value
    } else {
        defaultValue()
    }
}

@Throws(ClassCastException::class, IllegalStateException::class)
inline fun <reified T> Fragment.requiredArgument(key: String) = lazy {
    // On first access, throws IllegalStateException when the fragment has no arguments and
    // ClassCastException when the value is not a T.
    requireArguments().get(key) as T
}
