/*
 * Maps a Unit click event to the ClickPolicyCenter action; the declared and actual return types
 * name the same object.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickPolicyCenter

internal object ClickPolicyCenterMapper : (Unit) -> ParentSettingsAction.ClickPolicyCenter {
    override fun invoke(unit: Unit): ClickPolicyCenter = ClickPolicyCenter
}
