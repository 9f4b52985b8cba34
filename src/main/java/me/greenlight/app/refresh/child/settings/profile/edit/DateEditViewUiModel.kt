/*
 * Holds the state of a date edit: a number-and-text value that starts at 0 and
 * "initial_start_value", plus an error flag and error kind.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors

data class DateEditViewUiModel(
    val value: Pair<Int, String> = Pair(0, "initial_start_value"),
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR
)
