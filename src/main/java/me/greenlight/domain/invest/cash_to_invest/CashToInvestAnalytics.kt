/*
 * Records tap analytics for the cash-to-invest screen by extending InvestBaseAnalytics with the
 * injected analytics, settings and family manager. Each tracking method forwards a fixed event
 * name and the given product to trackTap.
 */
package me.greenlight.domain.invest.cash_to_invest

import javax.inject.Inject

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.invest.InvestBaseAnalytics
import me.greenlight.platform.refresh.segment.SegmentEvents

class CashToInvestAnalytics @Inject constructor(
    analytics: Analytics,
    settings: Settings,
    familyManager: FamilyManager,
) : InvestBaseAnalytics(analytics, settings, familyManager) {
    /**
     * Overrides the base class's screen name with a constant that the getter returns on every
     * read.
     */
    override val screen: String
        get() = "cashToInvest"

    fun trackCashToInvestMoveInTapped(glProduct: SegmentEvents.Product) {
        trackTap("cashToInvestMoveInTapped", glProduct)
    }

    fun trackCashToInvestMoveOutTapped(glProduct: SegmentEvents.Product) {
        trackTap("cashToInvestMoveOutTapped", glProduct)
    }

    fun trackBackupFundingTapped(glProduct: SegmentEvents.Product) {
        trackTap("backupFundingTapped", glProduct)
    }
}
