/*
 * Reducer that applies a wallet history response by ending loading, replacing the history items,
 * and refreshing the all-activity availability and maintenance-mode flags from the view model.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.core.data.wallet.WalletHistoryResponse
import me.greenlight.platform.refresh.repository.model.HistoryItemFactory

internal class FundingHistoryUpdate(
    private val response: WalletHistoryResponse,
    private val viewModel: RecentActivityViewModel
) : (RecentActivityViewState) -> RecentActivityViewState {
    /**
     * Each funding request becomes a history item, and the list is then grouped by transaction
     * type through the view model. A null request list gives empty history items instead of null.
     * Maintenance mode is read from the debit maintenance toggle each time this runs.
     */
    override fun invoke(state: RecentActivityViewState) =
        state.copy(
            isAllRecentActivityAvailable = viewModel.isAllRecentActivityAvailable(),
            isLoading = false,
            historyItems = response.fundingRequests?.let { requests ->
                viewModel.groupHistoryByTransactionType(
                    requests.map { request -> HistoryItemFactory(viewModel.resourceProvider).from(request) }
                )
            }.orEmpty(),
            isMaintenanceEnabled = viewModel.featureToggleProvider.isFeatureToggleEnabled(
                viewModel.toggles.debitMaintenanceMode
            )
        )
}
