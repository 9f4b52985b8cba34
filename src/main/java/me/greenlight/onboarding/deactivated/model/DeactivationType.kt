/*
 * The three account states recorded as a deactivation type.
 */
package me.greenlight.onboarding.deactivated.model

enum class DeactivationType {
    CANCELLED_ACCOUNT, DEACTIVATED_ACCOUNT, PAUSED_ACCOUNT
}
