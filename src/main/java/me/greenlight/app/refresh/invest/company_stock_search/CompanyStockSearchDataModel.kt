/*
 * Results for the company stock search. The query model holds the instrument list taken from the
 * ETF search response.
 */
package me.greenlight.app.refresh.invest.company_stock_search

import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse

sealed class CompanyStockSearchDataModel {
    data class SearchQueryModel(
        val searchQueryResultList: List<EtfSearchResponse.EtfSearchResponseItem.Instrument>
    ) : CompanyStockSearchDataModel()
}
