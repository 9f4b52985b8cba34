/*
 * Phone-number edit state; value starts at a fixed marker string, unflagged, with NO_ERROR as its
 * error.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors

data class PhoneNumberEditViewUiModel(
    val value: String = "initial_start_value",
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR
)
