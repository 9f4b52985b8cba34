/*
 * UI model with a loading flag and a subject holding search results. The data class copy shares
 * the same subject instance, so emissions reach existing subscribers.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import io.reactivex.subjects.BehaviorSubject

data class CompanyStockSearchUiModel(
    val loading: Boolean = false,
    // ui elements
    val searchQueryResultList: BehaviorSubject<CompanyStockSearchDataModel.SearchQueryModel> = BehaviorSubject.create()
) {
    companion object {
        fun default() = CompanyStockSearchUiModel()
    }

    /**
     * A new list is built on each access. The presenter subscribes to every subject listed here.
     */
    val modelSubjects: List<BehaviorSubject<out CompanyStockSearchDataModel>>
        get() = listOf(
            searchQueryResultList
        )
}
