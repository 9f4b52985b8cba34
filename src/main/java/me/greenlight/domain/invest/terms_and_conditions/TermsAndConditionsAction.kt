/*
 * Defines the closed set of actions for the terms-and-conditions screen: singleton objects for
 * clicks and navigation, and data classes for the accept request and the two logged events.
 */
package me.greenlight.domain.invest.terms_and_conditions

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class TermsAndConditionsAction : BaseAction() {

    object Noop : TermsAndConditionsAction()

    object Navigated : TermsAndConditionsAction()

    /**
     * Carries the device id and three flow flags for the accept request, so one action covers the
     * parent invest, move-money and credit cases.
     */
    data class AcceptTermsAndConditions(
        val deviceId: String,
        val isParentInvest: Boolean,
        val isMoveMoneyFlow: Boolean,
        val isCreditFlow: Boolean
    ) : TermsAndConditionsAction()

    object TermsAcceptClick : TermsAndConditionsAction()

    object InvestTermsAndConditionsClick : TermsAndConditionsAction()

    object BrochureClick : TermsAndConditionsAction()

    object MorningStarDisclosureClick : TermsAndConditionsAction()

    object InvestAdvisoryAgreementClick : TermsAndConditionsAction()

    object DriveWealthAgreementsAndDisclosuresClick : TermsAndConditionsAction()

    object PrivacyPolicyClick : TermsAndConditionsAction()

    /**
     * Both log actions also implement InvestSegmentEventAction by overriding its isParentInvest
     * property with the constructor value.
     */
    data class LogTermsAndConditionsScreenViewed(
        override val isParentInvest: Boolean
    ) : TermsAndConditionsAction(), InvestSegmentEventAction

    data class LogTermsAndConditionsAccepted(
        override val isParentInvest: Boolean
    ) : TermsAndConditionsAction(), InvestSegmentEventAction
}
