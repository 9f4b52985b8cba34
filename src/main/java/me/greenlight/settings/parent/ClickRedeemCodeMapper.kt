/*
 * Converts a Unit click event into the ClickRedeemCode action object, ignoring its input.
 */
package me.greenlight.settings.parent

import kotlin.Unit

internal object ClickRedeemCodeMapper : (Unit) -> ParentSettingsAction.ClickRedeemCode {
    override fun invoke(unit: Unit): ParentSettingsAction.ClickRedeemCode =
        ParentSettingsAction.ClickRedeemCode
}
