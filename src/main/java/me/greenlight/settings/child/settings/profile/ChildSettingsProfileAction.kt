/*
 * Defines the closed set of actions the profile settings screen can send to its model, each a
 * BaseAction subtype. Most are argument-free singletons, and only Start and ShowRequestDialog
 * carry data.
 */
package me.greenlight.settings.child.settings.profile

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.user.Role

sealed class ChildSettingsProfileAction: BaseAction() {
    /**
     * The role may be null, so a start can arrive without a known role.
     */
    data class Start(val currentUserRole: Role?) : ChildSettingsProfileAction()
    object Navigated : ChildSettingsProfileAction()
    object ClickChangePassword : ChildSettingsProfileAction()
    object ClickName : ChildSettingsProfileAction()
    object ClickUsername : ChildSettingsProfileAction()
    object ClickDateOfBirth : ChildSettingsProfileAction()
    object ClickGender : ChildSettingsProfileAction()
    object ClickMobilePhone : ChildSettingsProfileAction()
    object ClickEmailAddress : ChildSettingsProfileAction()
    object ClickContactSupport : ChildSettingsProfileAction()
    object CheckIfUserEmailIsVerified : ChildSettingsProfileAction()
    object Noop : ChildSettingsProfileAction()
    data class ShowRequestDialog(val selectedOptionTitle: Int) : ChildSettingsProfileAction()
    object DismissRequestDialog : ChildSettingsProfileAction()
}
