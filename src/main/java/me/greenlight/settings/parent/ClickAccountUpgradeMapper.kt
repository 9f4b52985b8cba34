/*
 * Turns a Unit click event into the single ClickAccountUpgrade action; the input is never read.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickAccountUpgrade

internal object ClickAccountUpgradeMapper : (Unit) -> ClickAccountUpgrade {
    override fun invoke(unit: Unit): ClickAccountUpgrade = ClickAccountUpgrade
}
