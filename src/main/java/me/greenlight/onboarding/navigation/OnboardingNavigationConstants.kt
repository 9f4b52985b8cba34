/*
 * Bundle keys under which OnboardingNavigationHelper stores the active user and the next step.
 */
package me.greenlight.onboarding.navigation

object OnboardingNavigationConstants {
    const val ARG_NEXT_REGISTER_STEP = "ARG_NEXT_REGISTER_STEP"

    const val ARG_ACTIVE_USER = "ARG_ACTIVE_USER"
}
