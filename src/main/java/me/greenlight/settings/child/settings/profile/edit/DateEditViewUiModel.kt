/*
 * Holds a date field's edit state; the value pair stays (0, "initial_start_value") until set.
 */
package me.greenlight.settings.child.settings.profile.edit

import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors

data class DateEditViewUiModel(
    val value: Pair<Int, String> = Pair(0, "initial_start_value"),
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR
)
