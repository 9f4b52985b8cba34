/*
 * A single check for whether something is available.
 */
package me.greenlight.onboarding

interface OnboardingLevelUpFree {
    fun isAvailable(): Boolean
}
