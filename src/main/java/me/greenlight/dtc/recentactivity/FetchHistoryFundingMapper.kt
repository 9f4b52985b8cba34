/*
 * Converts an auto-funding feed response into a HistoryFetched by turning each feed model into a
 * history item through the view model's resource provider and tagging the result with the chosen
 * model's type.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.dtc.recentactivity.dialog.bottomsheet.RecentActivityBottomSheetModel
import me.greenlight.platform.core.data.rules.RuleAutoFundingFeedResponse
import me.greenlight.platform.refresh.repository.model.HistoryItemFactory

internal class FetchHistoryFundingMapper(
    private val item: RecentActivityBottomSheetModel,
    private val viewModel: RecentActivityViewModel
) : (RuleAutoFundingFeedResponse) -> HistoryFetched {
    /**
     * A null models list yields an empty item list rather than null, and a new HistoryItemFactory
     * is built for each message.
     */
    override fun invoke(it: RuleAutoFundingFeedResponse) =
        HistoryFetched(
            it.models?.map { message -> HistoryItemFactory(viewModel.resourceProvider).from(message) }.orEmpty(),
            item.type.orEmpty()
        )
}
