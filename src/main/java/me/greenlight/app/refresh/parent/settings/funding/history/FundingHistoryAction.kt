/*
 * Defines the closed set of actions for the funding history screen: a filter carrying an optional
 * period, plus three signals without data.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import me.greenlight.arch.base.BaseAction

sealed class FundingHistoryAction : BaseAction() {
    data class FilterHistory(val period: String? = null) : FundingHistoryAction()
    object Noop : FundingHistoryAction()
    object Navigated : FundingHistoryAction()
    object Refresh : FundingHistoryAction()
}
