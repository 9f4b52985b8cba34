/*
 * Records taps on the call-to-action buttons of the invest welcome screen. Each tap goes through
 * the inherited trackTap with a fixed event name and the product passed in.
 */
package me.greenlight.domain.invest

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics
import me.greenlight.platform.refresh.segment.SegmentEvents

class InvestWelcomeAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * The product is passed on unchanged; only the event name differs among the four methods.
     */
    fun trackGetStartedCTATapped(glProduct: SegmentEvents.Product) =
        trackTap("getStartedCTATapped", glProduct)

    fun trackLearnMoreCTATapped(glProduct: SegmentEvents.Product) =
        trackTap("learnMoreCTATapped", glProduct)

    fun trackStartInvestingCTATapped(glProduct: SegmentEvents.Product) =
        trackTap("startInvestingCTATapped", glProduct)

    fun trackUpgradeCTATapped(glProduct: SegmentEvents.Product) =
        trackTap("upgradeCTATapped", glProduct)

    /**
     * The fixed screen name, which overrides a member declared by the base class.
     */
    override val screen: String = "investWelcome"
}
