/*
 * Whatever the error, returns the held cachedSavingsHistory Single, the same instance on every
 * call, to stand in for the failed source.
 */
package me.greenlight.platform.refresh.repository

import io.reactivex.Single
import io.reactivex.SingleSource
import me.greenlight.platform.refresh.repository.model.HistoryItem

internal class NetworkSavingsHistoryFallback(
    private val cachedSavingsHistory: Single<List<HistoryItem>>
) : (Throwable) -> SingleSource<out List<HistoryItem>> {

    override fun invoke(it: Throwable): SingleSource<out List<HistoryItem>> {
        return cachedSavingsHistory
    }
}
