/*
 * Extension helpers that drive an activity's support FragmentManager. They open or replace
 * fragments in a container with fixed slide animations, and pop the back stack by name, by count
 * or entirely, optionally hiding the keyboard first. Each helper reads the current back stack and
 * commits its own transaction, so they share no state beyond the FragmentManager. Back-stack
 * entries are named by the tag given to openFragment, which is what popBackTo and
 * searchAndPopBackTo later match. Two lazy delegates read fragment arguments on first access.
 */
package me.greenlight.platform.refresh

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.NoSuchElementException
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.util.hideKeyboard
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.openFragment(
    tag: String? = null,
    container: Int,
    addToBackStack: Boolean = true,
    f: () -> Fragment
): Fragment {

    Timber.tag("newInstance").d("start open fragment")

    // Reuse path: a fragment already registered under tag is only shown, with no animation and no
    // back-stack entry, and f is never called.
    val fragment = supportFragmentManager.findFragmentByTag(tag)

    return if (fragment != null) {
        Timber.e("Fragment Exists: $tag")
        supportFragmentManager.beginTransaction().show(fragment).commit()
        fragment
    } else {
        val newFragment = f()
        // When the manager holds neither back-stack entries nor fragments, the first fragment is
        // added rather than replaced, and addToBackStack is ignored, so it gets no back-stack
        // entry.
        if (supportFragmentManager.backStackEntryCount <= 0 && supportFragmentManager.fragments.size <= 0) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right
                )
                .add(container, newFragment, "default_stack")
                .commit()
            Timber.tag("newInstance").d("end open fragment else")

        } else {
            val t = supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right
                )
            if (addToBackStack) {
                t.addToBackStack(tag)
            }
            // Both branches register the new fragment under the fixed tag default_stack, not under
            // tag; tag only names the back-stack entry.
            t.replace(container, newFragment, "default_stack").commit()
        }
        newFragment
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackTo(tag: String, forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) hideKeyboard()
    Timber.tag("FM").i("supportFragmentManager.backStackEntryCount: ${supportFragmentManager.backStackEntryCount}")
    Timber.tag("FM").i("supportFragmentManager.fragments.size: ${supportFragmentManager.fragments.size}")
    Timber.tag("FM").i("supportFragmentManager.fragments: ${supportFragmentManager.fragments}")
    // Pops the newest entry named tag and every entry above it. popBackStack is asynchronous, so
    // the count logged next can still show the old size.
    supportFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    Timber.tag("FM").i("supportFragmentManager.backStackEntryCount: ${supportFragmentManager.backStackEntryCount}")
    Timber.tag("FM").i("tag: $tag")
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.searchAndPopBackTo(vararg tags: String) {
    val stackFragments = mutableListOf<String>()
    for (i in 0 until supportFragmentManager.backStackEntryCount) {
        supportFragmentManager.getBackStackEntryAt(i).name?.let {
            stackFragments.add(it)
        }
    }
    // Array.intersect keeps the order of tags, so the first matching argument wins regardless of
    // stack position. For example, tags (A, B) with both on the stack pops back to A.
    val foundTag = tags.intersect(stackFragments.toSet()).firstOrNull()
    foundTag?.let {
        popBackTo(it)
    } ?: Timber.tag("FM").e(NoSuchElementException("No fragment found for tags: ${tags.joinToString()}"))
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackStack(forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) hideKeyboard()
    supportFragmentManager.popBackStack()
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.clearBackStack(forceCloseKeyboard: Boolean = true) {
    if (forceCloseKeyboard) hideKeyboard()
    if (supportFragmentManager.backStackEntryCount > 0) {
        val first = supportFragmentManager.getBackStackEntryAt(0)
        // Popping the oldest entry inclusively removes every entry; on an empty stack nothing
        // happens.
        supportFragmentManager.popBackStack(first.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.popBackStackMultipleTimes(count: Int) {
    if (supportFragmentManager.backStackEntryCount > 0) {
        // Example: with 5 entries and count 2 the index is 3, and popping entry 3 inclusively
        // removes entries 3 and 4, i.e. two screens.
        val countInStack = supportFragmentManager.backStackEntryCount - count
        val nPrevious = supportFragmentManager.getBackStackEntryAt(countInStack)
        supportFragmentManager.popBackStack(nPrevious.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentActivity.replaceFragmentWithTag(
    name: String? = null,
    tag: String,
    container: Int,
    f: () -> Fragment
): Fragment {
    val fragment = f()
    supportFragmentManager.beginTransaction()
        .addToBackStack(name)
        .replace(container, fragment, tag)
        .commit()
    return fragment
}

@ExcludeFromGeneratedCoverageReport
fun Fragment.ifFragmentAdded(update: () -> Unit) {
    // Skips the update when the fragment is not attached to an activity.
    if (isAdded) update()
}

/**
 * Resolved on first read: absent arguments, a missing key or a value not of type T all yield
 * defaultValue().
 */
inline fun <reified T> Fragment.argument(key: String, noinline defaultValue: () -> T): Lazy<T> {
    return lazy {
        val value = arguments?.get(key)
        if (value !is T) defaultValue()
        else value
    }
}

/**
 * Throws on first read if arguments are absent; a missing key or a value of another type fails at
 * the cast.
 */
inline fun <reified T> Fragment.requiredArgument(key: String): Lazy<T> {
    return lazy {
        requireArguments().get(key) as T
    }
}
