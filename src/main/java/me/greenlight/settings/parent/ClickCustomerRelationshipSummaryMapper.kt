/*
 * Maps a Unit click into the ClickCustomerRelationshipSummary action; since that action is an
 * object, every call returns the same instance.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickCustomerRelationshipSummary

internal object ClickCustomerRelationshipSummaryMapper : (Unit) -> ClickCustomerRelationshipSummary {
    override fun invoke(unit: Unit): ClickCustomerRelationshipSummary =
        ClickCustomerRelationshipSummary
}
