/*
 * Maps any Unit emission to the ClickAppPreferences object, so every click produces the same
 * action.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickAppPreferences

internal object ClickAppPreferencesMapper : (Unit) -> ClickAppPreferences {
    override fun invoke(unit: Unit): ClickAppPreferences = ClickAppPreferences
}
