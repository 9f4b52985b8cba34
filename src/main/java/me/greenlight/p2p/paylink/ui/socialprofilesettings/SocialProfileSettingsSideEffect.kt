/*
 * One-shot effects for the social profile settings screen: open goal creation, show a pay-link
 * message by string resource, or revert unsaved changes.
 */
package me.greenlight.p2p.paylink.ui.socialprofilesettings

import androidx.annotation.StringRes

sealed class SocialProfileSettingsSideEffect {
    object NavigateParentCreateSavingsGoal : SocialProfileSettingsSideEffect()
    data class TogglePayLink(@StringRes val messageResId: Int) : SocialProfileSettingsSideEffect()
    object UndoUncommittedChanges : SocialProfileSettingsSideEffect()
}
