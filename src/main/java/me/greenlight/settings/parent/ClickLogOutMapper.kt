/*
 * Maps a Unit click event to the ClickLogOut action, ignoring its input.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickLogOut

internal object ClickLogOutMapper : (Unit) -> ClickLogOut {
    override fun invoke(unit: Unit): ClickLogOut = ClickLogOut
}
