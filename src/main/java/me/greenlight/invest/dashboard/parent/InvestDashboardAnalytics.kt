/*
 * Reports invest dashboard analytics events through the trackViewed and trackTap helpers inherited
 * from InvestBaseAnalytics. Each method takes the parent-invest flag, turns it into a product
 * value with getGlProduct, and sends that value with a fixed event name.
 */
package me.greenlight.invest.dashboard.parent

import javax.inject.Inject
import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class InvestDashboardAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManagerInterface
) :
    InvestBaseAnalytics(analytics, settings, familyManager) {

    override val screen = "investDashboard"

    /**
     * This is the only method here that records a view rather than a tap.
     */
    fun trackInvestDashboardScreenViewed(isParentInvest: Boolean) {
        trackViewed("investDashboardScreenViewed", getGlProduct(isParentInvest))
    }

    /**
     * The tap methods differ only in their event string. Changing a string changes the event that
     * is sent.
     */
    fun trackFundTapped(isParentInvest: Boolean) {
        trackTap("fundTapped", getGlProduct(isParentInvest))
    }

    fun trackRecurringInvestmentsTapped(isParentInvest: Boolean) {
        trackTap("recurringInvestmentsTapped", getGlProduct(isParentInvest))
    }

    fun trackStockTapped(isParentInvest: Boolean) {
        trackTap("stockTapped", getGlProduct(isParentInvest))
    }

    fun trackETFsTapped(isParentInvest: Boolean) {
        trackTap("etfsTapped", getGlProduct(isParentInvest))
    }

    /**
     * This event is separate from etfsTapped, so recommended ETF taps are counted apart from
     * general ETF taps.
     */
    fun trackRecommendedETFsTapped(isParentInvest: Boolean) {
        trackTap("recommendedETFsTapped", getGlProduct(isParentInvest))
    }

    fun trackContentTapped(isParentInvest: Boolean) {
        trackTap("contentTapped", getGlProduct(isParentInvest))
    }
}
