/*
 * Converts a Unit click event into the ClickHelp action, ignoring the input.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickHelp

internal object ClickHelpMapper : (Unit) -> ClickHelp {
    override fun invoke(unit: Unit): ClickHelp = ClickHelp
}
