/*
 * Lists the states the ETF search flow can emit: navigation, a no-op, the outcome of the initial
 * search request, the outcome of a query request, and a click flag.
 */
package me.greenlight.app.refresh.invest.etfresearch

import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.arch.base.BaseState

sealed class EtfSearchState : BaseState() {

    object Navigated : EtfSearchState()

    object Noop : EtfSearchState()

    sealed class EtfSearch : EtfSearchState() {
        data class Success(val responseBody: EtfSearchResponse) : EtfSearch()
        data class Error(val t: Throwable) : EtfSearch()
    }

    /**
     * Query outcomes carry only the instrument list, while EtfSearch.Success keeps the whole
     * response.
     */
    sealed class EtfSearchQuery : EtfSearchState() {
        data class Success(val searchResult: List<EtfSearchResponse.EtfSearchResponseItem.Instrument>) : EtfSearchQuery()
        data class Error(val t: Throwable) : EtfSearchQuery()
    }

    data class SearchClicked(val clickState: Boolean) : EtfSearchState()

}
