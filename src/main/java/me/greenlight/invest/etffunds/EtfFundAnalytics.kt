/*
 * Records tap events for the fund details screen. Each public method passes a fixed event name and
 * the product to the inherited trackTap. The performance tap also sends the chosen period under
 * the key "time".
 */
package me.greenlight.invest.etffunds

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class EtfFundAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManagerInterface
) : InvestBaseAnalytics(analytics, settings, familyManager) {
    /**
     * Overrides the screen property declared in InvestBaseAnalytics with one constant for every
     * instance.
     */
    override val screen: String = "details"

    fun trackBuyCtaTapped(glProduct: Product) {
        trackTap("Buy CTA Tapped", glProduct)
    }

    fun trackSellCtaTapped(glProduct: Product) {
        trackTap("Sell CTA Tapped", glProduct)
    }

    fun trackPerformanceTimeCtaTapped(glProduct: Product, timePeriod: String) {
        trackTap("Performance Time CTA Tapped", glProduct, mapOf("time" to timePeriod))
    }

    fun trackFundSiteCtaTapped(glProduct: Product) {
        trackTap("Fund Site CTA Tapped", glProduct)
    }
}
