/*
 * Hands back the given list of HistoryViewModel unchanged; the returned reference is the input
 * reference itself.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function
import me.greenlight.api.v1.model.HistoryViewModel

internal object NetworkHistoryListIdentity : Function<List<HistoryViewModel>, List<HistoryViewModel>> {
	override fun apply(it: List<HistoryViewModel>): List<HistoryViewModel> {
		return it
	}
}
