/*
 * Three navigation events that the fragment's handleSideEffect turns into opening the matching
 * next screen.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin

sealed class ChildLoginCreationOptionsSideEffect {
    object InviteToCreateLoginCreationOptions : ChildLoginCreationOptionsSideEffect()
    object CreateKidLoginCreationOptions : ChildLoginCreationOptionsSideEffect()
    object SkipForNow : ChildLoginCreationOptionsSideEffect()
}
