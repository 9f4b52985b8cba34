/*
 * Defines every state the terms and conditions flow can emit as a sealed hierarchy, so a `when`
 * over it can be exhaustive. States without data are singleton objects, while states with data are
 * data classes carrying a string resource, a response or a Throwable. The two operation results
 * each nest a Success and an Error under their own sealed parent.
 */
package me.greenlight.invest.termsandconditions

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse

sealed class TermsAndConditionsState : BaseState() {


    object Noop : TermsAndConditionsState()

    object GenericError: TermsAndConditionsState()

    data class ErrorMessage(@StringRes val stringRes: Int): TermsAndConditionsState()

    // Navigation
    object Navigated : TermsAndConditionsState()

    object NavigateToParentInvestRecommendation : TermsAndConditionsState()

    object NavigateToParentCreditInvestRecommendation : TermsAndConditionsState()

    object NavigateToInvestForParentsDashboard : TermsAndConditionsState()
    object NavigateToCreditInvestmentOptions : TermsAndConditionsState()
    object NavigateToMoveMoneyFragment : TermsAndConditionsState()

    // Document and button clicks
    object BrochureClicked : TermsAndConditionsState()
    object DriveWealthAgreementsAndDisclosuresClicked : TermsAndConditionsState()
    object InvestAdvisoryAgreementClicked : TermsAndConditionsState()
    object InvestmentAgreementClicked : TermsAndConditionsState()
    object MorningStarDisclosureClicked : TermsAndConditionsState()
    object PrivacyPolicyClicked : TermsAndConditionsState()
    object TermsAcceptClicked : TermsAndConditionsState()

    // FetchOnboardingStatus
    sealed class OnboardingStatusFetched: TermsAndConditionsState() {
        /**
         * Success and Error share a sealed parent, so one branch can match either outcome of the
         * fetch.
         */
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }

    // AcceptTermsAndConditions
    sealed class AcceptTermsAndConditions: TermsAndConditionsState() {
        data class Success(val response: TermsAndConditionsResponse) : AcceptTermsAndConditions()
        data class Error(val t: Throwable) : AcceptTermsAndConditions()
    }

    object LogTermsAndConditionsEventReported : TermsAndConditionsState()

    /**
     * This top-level Error shares its simple name with the nested Error classes, so references
     * must be qualified to select the intended one.
     */
    data class Error(val throwable: Throwable) : TermsAndConditionsState()
}
