/*
 * Extension helpers on AppCompatActivity that use its support fragment manager to replace a
 * container's fragment, find a tagged fragment and empty the back stack.
 */
package me.greenlight.app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.fragmentCount() = supportFragmentManager.backStackEntryCount

fun AppCompatActivity.addToBackStack(
    fragmentContainerId: Int,
    fragment: Fragment,
    addToBackStack: Boolean,
    tag: String? = null
) {
    // Nothing is committed once the activity is finishing.
    if (isFinishing.not()) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(fragmentContainerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }
}


fun <T : Fragment> AppCompatActivity.getCurrentFragment(fragmentClass: Class<T>, tag: String? = null): T? {
    // The tag lookup only runs when the back stack holds an entry; with none, the result is null.
    val currentFragment = when (supportFragmentManager.backStackEntryCount > 0) {
        true -> {
            supportFragmentManager.findFragmentByTag(tag)
        }
        false -> null
    }
    return fragmentClass.cast(currentFragment)
}

fun AppCompatActivity.clearBackStack() {
    while (supportFragmentManager.backStackEntryCount != 0) {
        // Each immediate pop lowers the count before the next check, so the loop ends.
        supportFragmentManager.popBackStackImmediate()
    }
}
