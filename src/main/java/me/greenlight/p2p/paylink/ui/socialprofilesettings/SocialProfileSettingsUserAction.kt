/*
 * User inputs for the social profile settings screen. ToggleSavingsGoalClick carries the profile
 * id, goal id and switch state that SavingsGoalView passes to its callback.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

sealed class SocialProfileSettingsUserAction {
    object ViewScreen : SocialProfileSettingsUserAction()
    object TogglePayLink : SocialProfileSettingsUserAction()
    data class ToggleSavingsGoalClick(val profileId: String, val savingsGoalId: String, val isPublic: Boolean) : SocialProfileSettingsUserAction()
    object CreateSavingsGoalClick : SocialProfileSettingsUserAction()
}
