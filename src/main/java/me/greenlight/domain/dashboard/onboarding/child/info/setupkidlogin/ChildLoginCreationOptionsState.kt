/*
 * Holds only the kid's name, shown as the toolbar title.
 */
package me.greenlight.domain.dashboard.onboarding.child.info.setupkidlogin

data class ChildLoginCreationOptionsState(
    val kidName: String
)
