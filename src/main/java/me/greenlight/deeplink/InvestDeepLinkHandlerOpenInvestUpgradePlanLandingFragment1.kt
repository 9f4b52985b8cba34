/*
 * Captures four values at construction and passes them to the me.greenlight.invest
 * InvestUpgradePlanLandingFragment.newInstance on each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.invest.investupgradeplan.landingpage.InvestUpgradePlanLandingFragment

internal class InvestDeepLinkHandlerOpenInvestUpgradePlanLandingFragment1(
    private val approvalStatus: String,
    private val parentNextRegStep: String,
    private val riskProfileName: String,
    private val isApproverWithInvestProfileIncomplete: Boolean,
) : () -> Fragment by ({
    /**
     * Three arguments are Strings, so swapping their order would still compile.
     */
    InvestUpgradePlanLandingFragment.newInstance(
        approvalStatus, parentNextRegStep, riskProfileName, isApproverWithInvestProfileIncomplete
    )
})
