/*
 * The states that use cases emit and the reducer consumes. Outcomes with no data are singletons
 * and those carrying data are data classes. Search success and failure are nested under
 * SearchQuery, so both count as CompanyStockSearchState.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.arch.base.BaseState

sealed class CompanyStockSearchState : BaseState() {
    object Navigated : CompanyStockSearchState()

    object Noop : CompanyStockSearchState()

    object GenericError : CompanyStockSearchState()

    data class Error(val throwable: Throwable) : CompanyStockSearchState()

    data class ErrorMessage(val stringRes: Int) : CompanyStockSearchState()

    sealed class SearchQuery : CompanyStockSearchState() {
        data class Success(val searchResult: List<EtfSearchResponse.EtfSearchResponseItem.Instrument>) : SearchQuery()

        data class Error(val t: Throwable) : SearchQuery()
    }

    data class SearchClicked(val clickState: Boolean) : CompanyStockSearchState()

    object CompaniesClicked : CompanyStockSearchState()
}
