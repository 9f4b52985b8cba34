/*
 * Reports taps on the investWelcome screen's call-to-action buttons by passing a fixed event name
 * and the caller's product to the inherited trackTap. The screen name comes from the overridden
 * screen property, and the base class receives the analytics, settings and family manager
 * dependencies.
 */
package me.greenlight.invest

import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

public class InvestWelcomeAnalytics @Inject public constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManagerInterface,
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * The getter returns the same constant on every read.
     */
    override val screen: String
        get() = "investWelcome"

    /**
     * The four trackers differ only in event name, so adding a button means adding another method
     * with a new name.
     */
    public fun trackGetStartedCTATapped(glProduct: Product) {
        trackTap(
            eventName = "getStartedCTATapped",
            glProduct = glProduct
        )
    }

    public fun trackLearnMoreCTATapped(glProduct: Product) {
        trackTap(
            eventName = "learnMoreCTATapped",
            glProduct = glProduct
        )
    }

    public fun trackStartInvestingCTATapped(glProduct: Product) {
        trackTap(
            eventName = "startInvestingCTATapped",
            glProduct = glProduct
        )
    }

    public fun trackUpgradeCTATapped(glProduct: Product) {
        trackTap(
            eventName = "upgradeCTATapped",
            glProduct = glProduct
        )
    }
}
