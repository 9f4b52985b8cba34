/*
 * Lists the render objects the profile screen can receive: the user's role, whether settings are
 * available, and showing or dismissing the request dialog.
 */
package me.greenlight.settings.child.settings.profile

import me.greenlight.platform.core.data.user.Role

sealed class ChildSettingsProfileDataModel {
    data class UserRoleDataModel(val currentUserRole: Role?) : ChildSettingsProfileDataModel()
    data class SettingsAvailabilityDataModel(val isSettingsAvailable: Boolean) : ChildSettingsProfileDataModel()
    data class ShowRequestDialog(val selectedOptionTitle: Int) : ChildSettingsProfileDataModel()
    object DismissRequestDialog : ChildSettingsProfileDataModel()
}
