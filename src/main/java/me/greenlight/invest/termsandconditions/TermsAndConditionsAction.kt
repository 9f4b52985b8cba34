/*
 * Defines the events the terms-and-conditions screen sends to its model. Taps and navigation are
 * argument-free singletons. Accepting the terms is a data class that carries the device id and
 * flags for the parent, move-money and credit flows. The two Log variants also implement
 * InvestSegmentEventAction.
 */
package me.greenlight.invest.termsandconditions

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction

sealed class TermsAndConditionsAction : BaseAction() {
    object Noop : TermsAndConditionsAction()
    object Navigated : TermsAndConditionsAction()
    object TermsAcceptClick : TermsAndConditionsAction()
    object PrivacyPolicyClick : TermsAndConditionsAction()
    object InvestTermsAndConditionsClick : TermsAndConditionsAction()
    object InvestAdvisoryAgreementClick : TermsAndConditionsAction()
    object DriveWealthAgreementsAndDisclosuresClick : TermsAndConditionsAction()
    object BrochureClick : TermsAndConditionsAction()
    object MorningStarDisclosureClick : TermsAndConditionsAction()
    data class AcceptTermsAndConditions(
        val deviceId: String,
        val isParentInvest: Boolean,
        val isMoveMoneyFlow: Boolean,
        val isCreditFlow: Boolean
    ) : TermsAndConditionsAction()

    /**
     * Overrides isParentInvest from InvestSegmentEventAction, so the flag can be read through
     * either type.
     */
    data class LogTermsAndConditionsAccepted(override val isParentInvest: Boolean) :
        TermsAndConditionsAction(), InvestSegmentEventAction

    data class LogTermsAndConditionsScreenViewed(override val isParentInvest: Boolean) :
        TermsAndConditionsAction(), InvestSegmentEventAction
}
