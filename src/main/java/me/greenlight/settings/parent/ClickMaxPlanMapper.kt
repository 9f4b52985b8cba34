/*
 * Converts a Unit click emission into the ClickMaxPlan action object; the input is never read.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickMaxPlan

internal object ClickMaxPlanMapper : (Unit) -> ClickMaxPlan {
    override fun invoke(unit: Unit): ClickMaxPlan = ClickMaxPlan
}
