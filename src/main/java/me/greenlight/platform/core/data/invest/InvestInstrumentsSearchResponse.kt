/*
 * A search result is a list of categories. Each category holds its instruments and a mutable
 * isSelected flag. Because all fields are var, items can be changed in place after they are built.
 */
package me.greenlight.platform.core.data.invest

class InvestInstrumentsSearchResponse : ArrayList<InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem>() {

    /**
     * These overrides only delegate to ArrayList, so lookup and removal behave like the base list.
     */
    override fun contains(element: InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem) = super.contains(element)
    override fun indexOf(element: InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem) = super.indexOf(element)
    override fun lastIndexOf(element: InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem) = super.lastIndexOf(element)
    override fun remove(element: InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem) = super.remove(element)
    override fun removeAt(index: Int): InvestInstrumentsSearchResponse.InvestInstrumentsResponseItem = super.removeAt(index)

    data class InvestInstrumentsResponseItem(
            var category: String,
            var instruments: List<Instrument> = mutableListOf(),
            var isSelected: Boolean = false
    ) {
        // localImage defaults to 0 and friendlyName to an empty string when they are not given.
        data class Instrument(
            var description: String,
            var instrumentType: InvestInstrumentType,
            var logoUrl: String,
            var riskLevel: String?,
            var symbol: String,
            var title: String,
            var localImage: Int = 0,
            var friendlyName: String = ""
        )
    }


}
