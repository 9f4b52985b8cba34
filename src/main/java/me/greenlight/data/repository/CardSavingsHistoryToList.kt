/*
 * Pulls the history list out of a CardSavingsHistoryResponse, substituting an empty list when
 * history is null so the result is non-null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.CardSavingsHistoryResponse
import me.greenlight.api.v1.model.HistoryViewModel

internal object CardSavingsHistoryToList : Function<CardSavingsHistoryResponse, List<HistoryViewModel>> {
	override fun apply(it: CardSavingsHistoryResponse): List<HistoryViewModel> {
		return it.history ?: listOf()
	}
}
