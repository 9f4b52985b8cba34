/*
 * Defines the single user action for step onboarding: viewing the screen.
 */
package me.greenlight.safety.onboarding

sealed interface SafetyStepOnboardingAction {
    object ViewScreen : SafetyStepOnboardingAction
}
