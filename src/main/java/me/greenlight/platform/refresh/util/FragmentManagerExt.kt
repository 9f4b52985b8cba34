/*
 * Linear scan for any back stack entry whose name equals the argument; false when empty.
 */
package me.greenlight.platform.refresh.util

import androidx.fragment.app.FragmentManager

fun FragmentManager.containsInBackStack(name: String): Boolean {
    for (i in 0 until backStackEntryCount) {
        if (getBackStackEntryAt(i).name == name) {
            return true
        }
    }
    return false
}
