/*
 * Lists every result the use case can emit to the reducer, from click and navigation markers to
 * errors carrying a Throwable or an Int. The two accept outcomes sit under one nested sealed
 * parent so they can be matched as a group or one by one.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse
import me.greenlight.arch.base.BaseState

sealed class TermsAndConditionsState : BaseState() {
    object Navigated : TermsAndConditionsState()
    object Noop : TermsAndConditionsState()
    object GenericError : TermsAndConditionsState()
    data class Error(val throwable: Throwable) : TermsAndConditionsState()
    data class ErrorMessage(val stringRes: Int) : TermsAndConditionsState()
    object TermsAcceptClicked : TermsAndConditionsState()
    object InvestmentAgreementClicked : TermsAndConditionsState()
    object CustomerAgreementClicked : TermsAndConditionsState()

    sealed class AcceptTermsAndConditions : TermsAndConditionsState() {
        data class Success(val response: TermsAndConditionsResponse) : AcceptTermsAndConditions()
        data class Error(val t: Throwable) : AcceptTermsAndConditions()
    }
}
