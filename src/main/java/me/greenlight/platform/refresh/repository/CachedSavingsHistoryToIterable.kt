/*
 * Returns the given history list itself, unchanged and uncopied, only widening its static type to
 * Iterable.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.HistoryViewModel

internal object CachedSavingsHistoryToIterable : (List<HistoryViewModel>) -> Iterable<HistoryViewModel> {

    override fun invoke(it: List<HistoryViewModel>): Iterable<HistoryViewModel> {
        return it
    }
}
