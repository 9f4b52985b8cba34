/*
 * Holds the phone-number edit state: the entered value, an error flag and the ChildSettingsErrors
 * case that applies.
 */
package me.greenlight.settings.child.settings.profile.edit

import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors
import me.greenlight.settings.child.settings.profile.util.INITIAL_START_VALUE

/**
 * The value starts as the INITIAL_START_VALUE marker text, with error set to NO_ERROR.
 */
data class PhoneNumberEditViewUiModel(
    val value: String = INITIAL_START_VALUE,
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR
)
