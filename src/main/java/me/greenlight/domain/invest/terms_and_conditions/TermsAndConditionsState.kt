/*
 * Defines every outcome the terms-and-conditions use case can emit as one closed set, so a when
 * over it can be exhaustive. Most cases are singletons for clicks, navigation targets and logging.
 * The cases that carry data hold a string resource, a throwable, or the server response from the
 * onboarding-status and accept requests.
 */
package me.greenlight.domain.invest.terms_and_conditions

import androidx.annotation.StringRes
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.TermsAndConditionsResponse

sealed class TermsAndConditionsState: BaseState() {
    object Noop: TermsAndConditionsState()
    object GenericError: TermsAndConditionsState()
    object Navigated: TermsAndConditionsState()
    object PrivacyPolicyClicked: TermsAndConditionsState()
    object DriveWealthAgreementsAndDisclosuresClicked: TermsAndConditionsState()
    object BrochureClicked: TermsAndConditionsState()
    object MorningStarDisclosureClicked: TermsAndConditionsState()
    object InvestmentAgreementClicked: TermsAndConditionsState()
    object InvestAdvisoryAgreementClicked: TermsAndConditionsState()
    object TermsAcceptClicked: TermsAndConditionsState()
    object NavigateToCreditInvestmentOptions : TermsAndConditionsState()
    object NavigateToInvestForParentsDashboard : TermsAndConditionsState()
    object NavigateToMoveMoneyFragment: TermsAndConditionsState()
    object NavigateToParentCreditInvestRecommendation: TermsAndConditionsState()
    object NavigateToParentInvestRecommendation: TermsAndConditionsState()
    object LogTermsAndConditionsEventReported: TermsAndConditionsState()
    data class ErrorMessage(@StringRes val stringRes: Int): TermsAndConditionsState()

    data class Error(val throwable: Throwable): TermsAndConditionsState()

    /**
     * This Error is a separate type from the top-level Error, so a when must name the nested one
     * explicitly.
     */
    sealed class OnboardingStatusFetched: TermsAndConditionsState() {
        data class Success(val response: InvestOnboardingStatusResponse): OnboardingStatusFetched()
        data class Error(val t: Throwable): OnboardingStatusFetched()
    }

    /**
     * Splits the accept request's result into Success and Error.
     */
    sealed class AcceptTermsAndConditions: TermsAndConditionsState() {
        data class Success(val response: TermsAndConditionsResponse): AcceptTermsAndConditions()
        data class Error(val t: Throwable): AcceptTermsAndConditions()
    }
}
