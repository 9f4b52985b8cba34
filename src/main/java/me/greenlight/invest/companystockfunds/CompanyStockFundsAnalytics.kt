/*
 * Reports taps on the stock fund details screen's buy, sell, performance time and news controls
 * through InvestBaseAnalytics.trackTap. Each tap uses a fixed event name and the product chosen by
 * the caller.
 */
package me.greenlight.invest.companystockfunds

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class CompanyStockFundsAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManagerInterface
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * Overrides the base class's screen value with "details" for this class.
     */
    override val screen: String = "details"

    fun trackBuyCtaTapped(glProduct: Product) {
        trackTap("Buy CTA Tapped", glProduct)
    }

    fun trackSellCtaTapped(glProduct: Product) {
        trackTap("Sell CTA Tapped", glProduct)
    }

    fun trackPerformanceTimeCtaTapped(glProduct: Product, timePeriod: String) {
        // Only this event passes extra properties: the chosen period under the key "time".
        trackTap("Performance Time CTA Tapped", glProduct, mapOf("time" to timePeriod))
    }

    fun trackNewsCtaTapped(glProduct: Product) {
        trackTap("News CTA Tapped", glProduct)
    }
}
