@file:JvmName("DeepLinkRouterKt")

package me.greenlight.platform.arch.deeplink

import androidx.fragment.app.Fragment

/** Retrieve the closest implementation of [DeepLinkRouter] among the parent fragments, falling back to the activity. */
fun Fragment.findExternalDeepLinkRouter(): DeepLinkRouter {
    // Starts at the parent, so the calling fragment is never returned even if it is a router.
    var fragment = parentFragment
    while (fragment != null) {
        if (fragment is DeepLinkRouter) {
            return fragment
        }
        fragment = fragment.parentFragment
    }
    // Throws IllegalStateException when neither an ancestor fragment nor the activity routes.
    check(activity is DeepLinkRouter) {
        "No implementation of DeepLinkRouter found in the fragment/ activity hierarchy."
    }
    return activity as DeepLinkRouter
}
