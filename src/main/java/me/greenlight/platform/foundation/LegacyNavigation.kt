package me.greenlight.platform.foundation

import androidx.fragment.app.Fragment
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * Interface for modules to request navigation through the app.
 */
@Deprecated(
    message = "Use of LegacyNavigation is now prohibited. Teams are encouraged to use Jetpack Navigation or Compose Destinations within a feature module. Inter-module navigation should be performed using me.greenlight.platform.arch.deeplink.DeepLinkRouter",
    replaceWith = ReplaceWith(
        expression = "DeepLinkRouter",
        imports = ["me.greenlight.platform.arch.deeplink.DeepLinkRouter"]
    ),
    level = DeprecationLevel.WARNING
)
/**
 * This is deprecated only at WARNING level, so existing calls still compile. Every open method
 * takes a fragment factory lambda rather than an instance. Because tag defaults to null and
 * shouldAddToBackStack defaults to true, a call that passes only the lambda adds an untagged
 * transaction to the back stack.
 */
interface LegacyNavigation {

    /**
     * Opens a fragment without transition.
     *
     * @param tag Tag used for fragment transaction.
     * @param shouldAddToBackStack If the fragment transaction should be
     *                              added to the fragment manager backstack
     * @param fragment The fragment to open.
     */
    fun openFragment(tag: String? = null, shouldAddToBackStack: Boolean = true, fragment: () -> Fragment)

    /**
     * Opens a fragment with a transition.
     *
     * @param tag Tag used for fragment transaction.
     * @param shouldAddToBackStack If the fragment transaction should be
     *                              added to the fragment manager backstack
     * @param fragment The fragment to open.
     */
    fun openFragmentWithTransition(tag: String? = null, shouldAddToBackStack: Boolean = true, fragment: () -> Fragment)

    /**
     * Opens a fragment with a fade transition.
     *
     * @param tag Tag used for fragment transaction.
     * @param shouldAddToBackStack If the fragment transaction should be
     *                              added to the fragment manager backstack
     * @param fragment The fragment to open.
     */
    fun openFragmentWithFadeTransition(
        tag: String? = null,
        shouldAddToBackStack: Boolean = true,
        fragment: () -> Fragment
    )

    /**
     * Add fragments to the fragments backstack.
     *
     * @param fragments Fragment list.
     */
    fun addFragmentsToBackStack(fragments: List<Fragment>)
}
