/*
 * Closed set of one-shot effects the post-registration teen dashboard emits; the help effect
 * carries possibly-null name and email, and the learn effect carries the chosen first-time flow.
 */
package me.greenlight.onboarding.postteenreg

import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow

sealed class PostTeenRegDashboardSideEffect {
    object OnReferClicked : PostTeenRegDashboardSideEffect()

    data class OnHelpClicked(
        val firstName: String?,
        val lastName: String?,
        val email: String?,
    ) : PostTeenRegDashboardSideEffect()

    data class OpenLearnSDK(val flow: FirstTimeExperienceFlow) : PostTeenRegDashboardSideEffect()
    object OnSignOut : PostTeenRegDashboardSideEffect()

    object OnRemindParent : PostTeenRegDashboardSideEffect()
}
