/*
 * Takes the history list from a CardSavingsHistoryResponse, returning an empty list whenever
 * history is null so the output is never null.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.next.data.api.v1.response.CardSavingsHistoryResponse
import me.greenlight.api.v1.model.HistoryViewModel

internal object NetworkSavingsHistoryToList : Function<CardSavingsHistoryResponse, List<HistoryViewModel>> {
	override fun apply(it: CardSavingsHistoryResponse): List<HistoryViewModel> {
		return it.history ?: listOf()
	}
}
