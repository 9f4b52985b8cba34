/*
 * Reports button taps on the details screen through the shared invest analytics base, with one
 * method per button. Each method passes a fixed event name and the product chosen by the caller.
 */
package me.greenlight.domain.invest.company_stock_funds

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics
import me.greenlight.platform.refresh.segment.SegmentEvents

class CompanyStockFundsAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager,
) : InvestBaseAnalytics(analytics, settings, familyManager) {
    /**
     * Every event from this class uses this one screen value. The getter returns the same string
     * on each read.
     */
    override val screen: String
        get() = "details"

    fun trackBuyCtaTapped(glProduct: SegmentEvents.Product) {
        trackTap("Buy CTA Tapped", glProduct)
    }

    fun trackSellCtaTapped(glProduct: SegmentEvents.Product) {
        trackTap("Sell CTA Tapped", glProduct)
    }

    /**
     * This is the only tap that sends extra properties. The chart period name goes under the key
     * "time", for example the itemName from ClickChartMonth.
     */
    fun trackPerformanceTimeCtaTapped(glProduct: SegmentEvents.Product, timePeriod: String) {
        trackTap("Performance Time CTA Tapped", glProduct, mapOf("time" to timePeriod))
    }

    fun trackNewsCtaTapped(glProduct: SegmentEvents.Product) {
        trackTap("News CTA Tapped", glProduct)
    }
}
