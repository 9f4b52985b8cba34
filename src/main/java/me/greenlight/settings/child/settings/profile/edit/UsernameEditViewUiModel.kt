/*
 * Holds the username edit state: whether the name is available, the availability text to show, and
 * an error case with its flag.
 */
package me.greenlight.settings.child.settings.profile.edit

import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.settings.child.settings.profile.util.INITIAL_START_VALUE

/**
 * isError and error are separate fields, and nothing here keeps them consistent with each other.
 */
data class UsernameEditViewUiModel(
    val isUsernameAvailable: Boolean = true,
    val renderAvailability: String = INITIAL_START_VALUE,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR,
    val isError: Boolean = false
)
