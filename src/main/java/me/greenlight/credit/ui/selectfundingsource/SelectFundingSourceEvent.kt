/*
 * Defines the events the funding-source selection view model emits: return a chosen source id, or
 * open the add-source flow.
 */
package me.greenlight.credit.ui.selectfundingsource

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ui.event.UiEvent

@ExcludeFromGeneratedCoverageReport
sealed class SelectFundingSourceEvent : UiEvent() {
    data class SetFundingSourceResult(val fundingSourceId: Int?) : SelectFundingSourceEvent()
    object NavigateToAddFundingSource : SelectFundingSourceEvent()
}
