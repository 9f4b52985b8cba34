/*
 * Maps each Unit click emission to the ClickFundingHistory action object; the Unit value is
 * unused.
 */
package me.greenlight.settings.parent

import kotlin.Unit
import me.greenlight.settings.parent.ParentSettingsAction.ClickFundingHistory

internal object ClickFundingHistoryMapper : (Unit) -> ClickFundingHistory {
    override fun invoke(unit: Unit): ClickFundingHistory = ClickFundingHistory
}
