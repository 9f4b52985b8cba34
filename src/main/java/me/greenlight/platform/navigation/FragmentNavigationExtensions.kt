/*
 * Finds the navigation host for a fragment: the fragment itself, its nearest parent that
 * implements the interface, or else the hosting activity. Both functions search the same way. They
 * throw IllegalStateException when nothing matches, which includes a fragment with no activity.
 */
package me.greenlight.platform.navigation

import androidx.fragment.app.Fragment
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation

fun Fragment.findExternalModuleNavigationController(): Navigation {
    var fragment: Fragment? = this
    var navigation: Navigation? = null

    // The walk starts at this fragment, so a fragment that implements Navigation gets itself back
    // before any parent is checked.
    while (fragment != null) {
        if (fragment is Navigation) {
            navigation = fragment
            break
        }
        fragment = fragment.parentFragment
    }

    if (navigation == null) {
        if (this.activity is Navigation) {
            navigation = this.activity as Navigation
        } else {
            throw IllegalStateException("No implementation of Navigation found in the fragment hierarchy.")
        }
    }
    return navigation
}

@Deprecated("Use Navigation Component Implementation instead")
fun Fragment.findLegacyNavigationController(): LegacyNavigation {
    var fragment: Fragment? = this
    var navigation: LegacyNavigation? = null

    while (fragment != null) {
        if (fragment is LegacyNavigation) {
            navigation = fragment
            break
        }
        fragment = fragment.parentFragment
    }

    if (navigation == null) {
        // Only reached once no fragment up the chain matched. Any matching ancestor wins over the
        // activity.
        if (this.activity is LegacyNavigation) {
            navigation = this.activity as LegacyNavigation
        } else {
            throw IllegalStateException("No implementation of Navigation found in the fragment hierarchy.")
        }
    }
    return navigation
}
