/*
 * One-shot event telling the child lock screen that sign-out has finished.
 */
package me.greenlight.onboarding.childlock

sealed class ChildLockSideEffect {
    object OnSignOut : ChildLockSideEffect()
}
