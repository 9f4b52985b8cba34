/*
 * Callbacks the ETF search UI uses for item taps, query text and selected position.
 */
package me.greenlight.app.refresh.invest.etfresearch

import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse

interface EtfSearchQueryCallBack {
    fun etfItemClick(investmentItem: EtfSearchResponse.EtfSearchResponseItem.Instrument)
    fun queryCallBack(searchString: String)
    fun setSelectedPosition(position: Int)
}
