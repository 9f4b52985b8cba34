/*
 * For any Throwable, discards the error and returns the held cached Single of HistoryItem lists,
 * the same instance on every call.
 */
package me.greenlight.data.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import me.greenlight.app.refresh.dashboard.util.HistoryItem

internal class NetworkHistoryFallbackToCache(private val cachedSavingsHistory: Single<List<HistoryItem>>) :
	Function<Throwable, SingleSource<out List<HistoryItem>>> {
	override fun apply(it: Throwable): Single<List<HistoryItem>> {
		return cachedSavingsHistory
	}
}
