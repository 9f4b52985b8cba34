package me.greenlight.onboarding

import androidx.fragment.app.Fragment

/**
 * navigate between different fragments in onboarding
 */
@Deprecated("Use Fragment.findExternalDeepLinkRouter instead")
fun Fragment.findOnboardingNavigationController(): OnboardingNavigationController {
    // some fragments are children, some fragments are just hosted
    var targetFragment: Fragment? = this
    // At each level this checks the fragment, then its manager's primary navigation fragment, then
    // moves to the parent.
    while (targetFragment != null) {
        if (targetFragment is OnboardingNavigationController) {
            return targetFragment
        }
        val primaryNav = targetFragment.parentFragmentManager.primaryNavigationFragment
        if (primaryNav is OnboardingNavigationController) {
            return primaryNav
        }
        targetFragment = targetFragment.parentFragment
    }
    throw IllegalStateException("Fragment $this does not have a OnboardingNavigationController set")
}
