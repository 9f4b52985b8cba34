/*
 * Sealed result types of an ETF search: a whole search response or a flat list of instruments
 * matching a query.
 */
package me.greenlight.app.refresh.invest.etfresearch

import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse

sealed class EtfSearchDataModel {

    data class EtfSearchModel(val etfSearchResponse: EtfSearchResponse) : EtfSearchDataModel()

    data class EtfSearchQueryModel(val searchQueryResultList: List<EtfSearchResponse.EtfSearchResponseItem.Instrument>) : EtfSearchDataModel()

}
