/*
 * Sends tap events for the cash-to-invest flow through InvestBaseAnalytics, which gets its
 * analytics, settings and family-manager dependencies by constructor injection.
 */
package me.greenlight.invest.cashtoinvest

import javax.inject.Inject

import me.greenlight.invest.analytics.InvestBaseAnalytics
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics

@ExcludeFromGeneratedCoverageReport
class CashToInvestAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManagerInterface
) : InvestBaseAnalytics(analytics, settings, familyManager) {

    /**
     * Supplies the base class's screen property for this flow.
     */
    override val screen: String = "cashToInvest"

    /**
     * Each tracker passes a fixed event name and the caller's product to the inherited trackTap
     * and returns what it returns.
     */
    fun trackCashToInvestMoveInTapped(glProduct: InvestBaseAnalytics.Product) =
        trackTap("cashToInvestMoveInTapped", glProduct)

    fun trackCashToInvestMoveOutTapped(glProduct: InvestBaseAnalytics.Product) =
        trackTap("cashToInvestMoveOutTapped", glProduct)

    fun trackBackupFundingTapped(glProduct: InvestBaseAnalytics.Product) =
        trackTap("backupFundingTapped", glProduct)
}
