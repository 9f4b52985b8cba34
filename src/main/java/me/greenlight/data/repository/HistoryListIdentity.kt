/*
 * Returns its input list of HistoryViewModel as is, the same instance, with no filtering or
 * reordering.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel

internal object HistoryListIdentity : Function<List<HistoryViewModel>, List<HistoryViewModel>> {
	override fun apply(it: List<HistoryViewModel>): List<HistoryViewModel> {
		return it
	}
}
