/*
 * Holds email edit state: error flag and kind, suggestion-click and new-suggestion flags, and the
 * suggestion text.
 */
package me.greenlight.settings.child.settings.profile.edit

import me.greenlight.settings.child.settings.profile.util.ChildSettingsErrors

data class EmailEditViewUiModel(
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR,
    val suggestedEmailClicked: Boolean = false,
    val isNewEmailSuggestion: Boolean = false,
    val suggestedEmail: String = ""
)
