/*
 * Turns each Unit click into the ClickPrivacyRights action object, regardless of the Unit value
 * passed.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickPrivacyRights

internal object ClickPrivacyRightsMapper : (Unit) -> ClickPrivacyRights {
    override fun invoke(unit: Unit): ClickPrivacyRights = ClickPrivacyRights
}
