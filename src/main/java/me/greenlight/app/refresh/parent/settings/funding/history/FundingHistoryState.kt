/*
 * States the use case emits for the reducer. Refresh groups the three phases of loading requests,
 * and Success carries a list that may be null.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import me.greenlight.api.v1.model.FundingRequest
import me.greenlight.arch.base.BaseState

sealed class FundingHistoryState : BaseState() {
    object Navigated : FundingHistoryState()

    object Noop : FundingHistoryState()

    object GenericError : FundingHistoryState()

    data class Error(val throwable: Throwable) : FundingHistoryState()

    data class ErrorMessage(val stringRes: Int) : FundingHistoryState()

    object HistoryUpdated : FundingHistoryState()

    sealed class Refresh : FundingHistoryState() {
        object Loading : Refresh()
        data class Success(val fundingRequests: List<FundingRequest>?) : Refresh()
        object Failure : Refresh()
    }
}
