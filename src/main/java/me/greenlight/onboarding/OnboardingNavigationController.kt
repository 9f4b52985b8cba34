/*
 * Fragment navigation calls. openFragment defaults to no tag and to adding a back-stack entry; its
 * container is a view id.
 */
package me.greenlight.onboarding

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

@Deprecated("Prefer DeepLinkRouter")
interface OnboardingNavigationController {
    /**
     * fragment navigation
     */
    fun openFragment(
            tag: String? = null, @IdRes container: Int, addToBackStack: Boolean = true,
            f: () -> Fragment
    )

    fun clearBackStack()

    fun popBackStack()
}
