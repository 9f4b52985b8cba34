/*
 * Reads the history list from a card savings history response.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.CardSavingsHistoryResponse
import me.greenlight.platform.core.data.rules.HistoryViewModel

internal object NetworkSavingsHistoryToList : (CardSavingsHistoryResponse) -> List<HistoryViewModel> {

    override fun invoke(it: CardSavingsHistoryResponse): List<HistoryViewModel> {
        // If history is null, an empty list is returned.
        return it.history ?: emptyList()
    }
}
