/*
 * Sends Greenlight product tap events for the fund details screen through InvestBaseAnalytics.
 * screen is overridden to "details". Each public method passes a fixed event name and the given
 * product to trackTap. The performance-period tap also attaches the chosen period under the "time"
 * key.
 */
package me.greenlight.domain.invest.etf_funds

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics
import me.greenlight.platform.refresh.segment.SegmentEvents

class EtfFundAnalytics
    @Inject
    constructor(analytics: Analytics, settings: Settings, familyManager: FamilyManager) :
    InvestBaseAnalytics(analytics, settings, familyManager) {
        override val screen = "details"

        fun trackBuyCtaTapped(glProduct: SegmentEvents.Product) = trackTap("Buy CTA Tapped", glProduct)

        fun trackSellCtaTapped(glProduct: SegmentEvents.Product) = trackTap("Sell CTA Tapped", glProduct)

        // For example, timePeriod "1Y" sends "Performance Time CTA Tapped" with the extra property
        // map time to 1Y.
        fun trackPerformanceTimeCtaTapped(glProduct: SegmentEvents.Product, timePeriod: String) =
            trackTap("Performance Time CTA Tapped", glProduct, mapOf("time" to timePeriod))

        fun trackFundSiteCtaTapped(glProduct: SegmentEvents.Product) = trackTap("Fund Site CTA Tapped", glProduct)
    }
