/*
 * Wraps the activity's support FragmentManager to swap, find and pop fragments, and walks a
 * Context's wrapper chain up to its FragmentActivity. addToBackStack commits asynchronously, so
 * fragmentCount read right after it may still show the old count.
 */
package me.greenlight.platform.refresh.util

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun AppCompatActivity.fragmentCount(): Int = supportFragmentManager.backStackEntryCount

@ExcludeFromGeneratedCoverageReport
fun AppCompatActivity.addToBackStack(
    @IdRes fragmentContainerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    tag: String? = null,
) {
    // Returns without touching the FragmentManager once the activity is finishing, so no fragment
    // is swapped in during teardown.
    if (isFinishing) return

    supportFragmentManager.apply {
        beginTransaction()
            .apply {
                replace(fragmentContainerId, fragment, tag)
                // The back stack entry gets no name, so popBackStackByTag cannot reach it by name;
                // only the fragment itself carries the tag.
                if (addToBackStack) addToBackStack(null)
                commit()
            }
    }
}

@ExcludeFromGeneratedCoverageReport
fun <T : Fragment> AppCompatActivity.getCurrentFragment(fragmentClass: Class<T>, tag: String? = null): T? =
    fragmentClass.cast(
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.findFragmentByTag(tag) else null
    )

@ExcludeFromGeneratedCoverageReport
fun AppCompatActivity.clearBackStack() {
    while (supportFragmentManager.backStackEntryCount != 0) {
        // popBackStackImmediate pops synchronously, so the count drops on each pass and the loop
        // ends.
        supportFragmentManager.popBackStackImmediate()
    }
}

@ExcludeFromGeneratedCoverageReport
fun AppCompatActivity.popBackStackByTag(tag: String): Boolean {
    return if (supportFragmentManager.containsInBackStack(tag)) {
        // Inclusive pop removes the named entry and every entry above it.
        supportFragmentManager.popBackStack(tag, POP_BACK_STACK_INCLUSIVE)
        true
    } else {
        false
    }
}

@ExcludeFromGeneratedCoverageReport
fun Context.getFragmentActivity(): FragmentActivity {
    var currentContext = this
    while (currentContext !is FragmentActivity) {
        // Every context in the chain before a FragmentActivity must be a ContextWrapper, or this
        // cast throws.
        currentContext = (currentContext as ContextWrapper).baseContext
    }

    return currentContext
}
