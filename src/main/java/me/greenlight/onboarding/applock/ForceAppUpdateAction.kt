/*
 * Defines the single user action the forced-update screen can dispatch.
 */
package me.greenlight.onboarding.applock

sealed class ForceAppUpdateAction {
    object UpdateButtonClicked : ForceAppUpdateAction()
}
