/*
 * Captures four values at construction and passes them to the domain-package
 * InvestUpgradePlanLandingFragment.newInstance on each call.
 */
package me.greenlight.deeplink

import androidx.fragment.app.Fragment

internal class InvestDeepLinkHandlerOpenInvestUpgradePlanLandingFragment2(
    private val approvalStatus: String,
    private val parentNextRegStep: String,
    private val riskProfileName: String,
    private val isApproverWithInvestProfileIncomplete: Boolean,
) : () -> Fragment by ({
    /**
     * Three arguments are Strings, so swapping their order would still compile.
     */
    me.greenlight.domain.invest.invest_upgrade_plan_landing_page.InvestUpgradePlanLandingFragment.newInstance(
        approvalStatus, parentNextRegStep, riskProfileName, isApproverWithInvestProfileIncomplete
    )
})
