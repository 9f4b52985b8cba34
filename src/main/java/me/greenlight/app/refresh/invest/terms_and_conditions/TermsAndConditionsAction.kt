/*
 * Actions the terms-and-conditions screen can send: clicks, navigation, a no-op, and acceptance.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import me.greenlight.arch.base.BaseAction

sealed class TermsAndConditionsAction: BaseAction() {
    object Navigated: TermsAndConditionsAction()
    object Noop: TermsAndConditionsAction()
    object TermsAcceptClick: TermsAndConditionsAction()
    object InvestmentAgreementClick: TermsAndConditionsAction()
    object CustomerAgreementClick: TermsAndConditionsAction()
    /**
     * The only action carrying data, the device id sent with acceptance.
     */
    data class AcceptTermsAndConditions(
        val deviceId: String
    ): TermsAndConditionsAction()
}
