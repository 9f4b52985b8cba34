/*
 * Folds each screen state into the previous UI model. Refresh phases update the loading flag, the
 * error text and the request list, and every other state returns the model unchanged.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import io.reactivex.functions.BiFunction
import me.greenlight.R
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryState.HistoryUpdated
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryState.Navigated
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryState.Noop
import me.greenlight.app.refresh.parent.settings.funding.history.FundingHistoryState.Refresh

class FundingHistoryReducer : BiFunction<FundingHistoryUiModel, FundingHistoryState, FundingHistoryUiModel> {

    companion object {
        private val TAG = FundingHistoryReducer::class.java.simpleName
    }

    override fun apply(previousModel: FundingHistoryUiModel, state: FundingHistoryState): FundingHistoryUiModel {
        var model = previousModel
        when (state) {
            HistoryUpdated -> {}
            // Loading keeps the current list and error, so older requests stay in the model while
            // a refresh runs.
            Refresh.Loading -> {
                model = model.copy(loading = true)
            }
            // Failure keeps the previous fundingRequests and sets only the flag and the error
            // resource.
            Refresh.Failure -> {
                model = model.copy(loading = false, errorMessage = R.string.error_dashboard_refresh)
            }
            is Refresh.Success -> {
                // Success replaces the list, possibly with null, and leaves any earlier
                // errorMessage in place.
                model = model.copy(loading = false, fundingRequests = state.fundingRequests)
            }
            Navigated -> {}
            Noop -> {}
            else -> {}
        }
        return model
    }
}
