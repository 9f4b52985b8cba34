/*
 * Maps a card transactions response to display items, using store groupings or individual
 * transactions depending on the groupByStore flag.
 */
package me.greenlight.dtc.recentactivity

import me.greenlight.platform.core.data.card.CardTransactionsResponse
import me.greenlight.platform.refresh.repository.model.GroupHistoryItem
import me.greenlight.platform.refresh.repository.model.HistoryItemFactory
import me.greenlight.platform.refresh.repository.model.Item

internal class SpendHistoryMapper(
    private val groupByStore: Boolean,
    private val viewModel: RecentActivityViewModel
) : (CardTransactionsResponse) -> List<Item>? {
    /**
     * When groupByStore is true, null groupings become an empty list before grouping. When it is
     * false, a null transactions list makes the whole result null, and each transaction is mapped
     * through a new HistoryItemFactory.
     */
    override fun invoke(it: CardTransactionsResponse): List<Item>? =
        if (groupByStore) GroupHistoryItem.fromCardTransactionGrouping(
            it.groupings.orEmpty()
        )
        else it.transactions?.map { transaction -> HistoryItemFactory(viewModel.resourceProvider).from(transaction) }
}
