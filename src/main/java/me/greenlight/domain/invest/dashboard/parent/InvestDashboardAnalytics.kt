/*
 * Records invest dashboard analytics: each method sends one fixed event name, either as a view
 * through trackViewed or as a tap through trackTap, both inherited from InvestBaseAnalytics. The
 * product argument is whatever getGlProduct returns for the isParentInvest flag, so callers pass
 * only that flag. The injected analytics, settings and family manager go straight to the base
 * class.
 */
package me.greenlight.domain.invest.dashboard.parent

import javax.inject.Inject
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics

class InvestDashboardAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager,
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * Overrides the base class's screen name with investDashboard for every event sent here.
     */
    override val screen = "investDashboard"

    fun trackInvestDashboardScreenViewed(
        isParentInvest: Boolean,
    ) =
        trackViewed("investDashboardScreenViewed", getGlProduct(isParentInvest))

    fun trackFundTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("fundTapped", getGlProduct(isParentInvest))

    fun trackRecurringInvestmentsTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("recurringInvestmentsTapped", getGlProduct(isParentInvest))

    fun trackStockTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("stockTapped", getGlProduct(isParentInvest))

    fun trackETFsTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("etfsTapped", getGlProduct(isParentInvest))

    fun trackRecommendedETFsTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("recommendedETFsTapped", getGlProduct(isParentInvest))

    fun trackContentTapped(
        isParentInvest: Boolean,
    ) =
        trackTap("contentTapped", getGlProduct(isParentInvest))
}
