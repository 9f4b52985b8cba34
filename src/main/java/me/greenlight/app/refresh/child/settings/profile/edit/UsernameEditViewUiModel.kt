/*
 * Username edit state: availability defaults to true, the rendered text to the same marker string
 * the phone model uses, and errors to none.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors

data class UsernameEditViewUiModel(
    val isUsernameAvailable: Boolean = true,
    val renderAvailability: String = "initial_start_value",
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR,
    val isError: Boolean = false
)
