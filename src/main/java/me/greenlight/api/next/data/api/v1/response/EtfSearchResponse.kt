/*
 * Models search results as a list of categories, each grouping instruments and carrying a
 * selection flag that defaults to false.
 */
package me.greenlight.api.next.data.api.v1.response

/**
 * Extends ArrayList, so the response object is itself the list of category items.
 */
class EtfSearchResponse : ArrayList<EtfSearchResponse.EtfSearchResponseItem>(){
    data class EtfSearchResponseItem(
            var category: String,
            var instruments: List<Instrument> = ArrayList(),
            var isSelected: Boolean = false
    ) {
        data class Instrument(
                var description: String,
                var instrumentType: String,
                var logoUrl: String,
                var riskLevel: String,
                var symbol: String,
                var title: String,
                var localImage: Int = 0,
                var friendlyName: String = ""
        )
    }
}
