/*
 * Maps a Unit click event to the ClickSafety action, ignoring its input.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickSafety

internal object ClickSafetyMapper : (Unit) -> ClickSafety {
    override fun invoke(unit: Unit): ClickSafety = ClickSafety
}
