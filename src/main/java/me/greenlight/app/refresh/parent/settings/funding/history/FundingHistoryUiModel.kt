/*
 * Immutable screen state that the reducer rebuilds with copy; default() gives the same values as
 * the constructor defaults.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import io.reactivex.subjects.PublishSubject
import me.greenlight.api.v1.model.FundingRequest

data class FundingHistoryUiModel(
    val loading: Boolean = false,
    val errorMessage: Int? = null,
    val fundingRequests: List<FundingRequest>? = null
) {
    companion object {
        fun default(): FundingHistoryUiModel = FundingHistoryUiModel(
            loading = false, errorMessage = null, fundingRequests = null
        )
    }

    val modelSubjects: List<PublishSubject<out FundingHistoryDataModel>>
        get() = emptyList()
}
