/*
 * Declares an empty sealed base type for onboarding-completed data.
 */
package me.greenlight.domain.dashboard.onboarding.completed

sealed class OnboardingCompletedDataModel
