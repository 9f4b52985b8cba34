/*
 * Turns a Unit click event into the ClickFamily action, ignoring its input.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickFamily

internal object ClickFamilyMapper : (Unit) -> ClickFamily {
    override fun invoke(unit: Unit): ClickFamily = ClickFamily
}
