/*
 * Holds the state of an email edit: whether an error is shown and its kind, plus the suggested
 * email and whether it was clicked or is new.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import me.greenlight.app.refresh.child.settings.profile.util.ChildSettingsErrors

data class EmailEditViewUiModel(
    val isError: Boolean = false,
    val error: ChildSettingsErrors = ChildSettingsErrors.NO_ERROR,
    val suggestedEmailClicked: Boolean = false,
    val isNewEmailSuggestion: Boolean = false,
    val suggestedEmail: String = ""
)
