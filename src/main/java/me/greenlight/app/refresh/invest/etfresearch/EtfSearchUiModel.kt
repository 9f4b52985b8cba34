/*
 * Holds the ETF search screen's loading flag and one replaying subject per data model, so a late
 * subscriber still gets each latest value.
 */
package me.greenlight.app.refresh.invest.etfresearch

import io.reactivex.subjects.BehaviorSubject

data class EtfSearchUiModel(
    val loading: Boolean = false,
    val etfSearchResponse: BehaviorSubject<EtfSearchDataModel.EtfSearchModel> = BehaviorSubject.create(),
    val searchQueryResultList: BehaviorSubject<EtfSearchDataModel.EtfSearchQueryModel> = BehaviorSubject.create()
){

    /**
     * Builds a new list on every read, always ordered search response first and query results
     * second.
     */
    val modelSubjects : List<BehaviorSubject<out EtfSearchDataModel>>
        get() = listOf(etfSearchResponse, searchQueryResultList)

    companion object {
        fun default(): EtfSearchUiModel = EtfSearchUiModel()
    }
}
