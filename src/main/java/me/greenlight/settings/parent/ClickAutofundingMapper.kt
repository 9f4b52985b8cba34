/*
 * Converts a Unit click event into the ClickAutofunding action object, ignoring the input.
 */
package me.greenlight.settings.parent

import kotlin.Unit

internal object ClickAutofundingMapper : (Unit) -> ParentSettingsAction.ClickAutofunding {
    override fun invoke(unit: Unit): ParentSettingsAction.ClickAutofunding =
        ParentSettingsAction.ClickAutofunding
}
