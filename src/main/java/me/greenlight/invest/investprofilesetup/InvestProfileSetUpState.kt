/*
 * Defines the closed set of states for the invest profile setup flow: plain signals as objects,
 * click events that carry a selection flag or answer map, and result states for remote calls. Each
 * result is a sealed parent with nested Success and Error subclasses, and every Error wraps a
 * Throwable. Because the hierarchy is sealed, a `when` over it can be exhaustive without an else
 * branch, so adding a state forces each such `when` to handle it.
 */
package me.greenlight.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import okhttp3.ResponseBody

sealed class InvestProfileSetUpState : BaseState() {

    /**
     * Objects hold no data and are single shared instances, so two emissions of the same object
     * are equal; the data classes below compare by their fields instead.
     */
    object Noop: InvestProfileSetUpState()
    object Navigated: InvestProfileSetUpState()
    object ShowInfoDialog: InvestProfileSetUpState()

    /**
     * The map is mutable, so the emitter and every observer share one instance; changing it after
     * emission also changes this state's equals and hashCode.
     */
    data class QuestionsRendered(val riskQuestionsStateList: MutableMap<Int, Int>) : InvestProfileSetUpState()
    object QuestionAnalyticsLogged : InvestProfileSetUpState()

    /**
     * Each click state carries only the new selected flag for its option, not the full set of
     * answers.
     */
    data class FirstQuestionClicked(val firstQuestionSelected: Boolean) : InvestProfileSetUpState()
    data class NoneClicked(val noneSelected: Boolean) : InvestProfileSetUpState()
    data class SecondQuestionClicked(val secondQuestionSelected: Boolean) : InvestProfileSetUpState()
    data class ThirdQuestionClicked(val thirdQuestionSelected: Boolean) : InvestProfileSetUpState()
    object MultiSelectNextClicked: InvestProfileSetUpState()
    /**
     * Back and Next carry the same shape, a flag plus the answer map, typed as read-only Map; a
     * MutableMap passed in can still change underneath.
     */
    data class BackClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestProfileSetUpState()
    data class NextClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestProfileSetUpState()
    data class QuestionItemClicked(val selected: Boolean) : InvestProfileSetUpState()
    object PopStackToSpecificScreen: InvestProfileSetUpState()

    /**
     * These two submit errors are flat states rather than nested Error subclasses, so a `when`
     * must match each one by name.
     */
    data class RiskProfileSubmitError(val t: Throwable): InvestProfileSetUpState()

    data class ChildRiskProfileSubmitError(val t: Throwable): InvestProfileSetUpState()
    object ApproveRiskProfileSuccess: InvestProfileSetUpState()

    object EditClicked: InvestProfileSetUpState()
    object InfoClicked: InvestProfileSetUpState()
    object ShowRiskProfileInfo: InvestProfileSetUpState()

    object StartProfileQuestions: InvestProfileSetUpState()
    object ProfileQuestionsViewed: InvestProfileSetUpState()

    object ProfileAction: InvestProfileSetUpState()
    object ProfileReviewViewed: InvestProfileSetUpState()
    object NavigateToCreditRecommendation : InvestProfileSetUpState()
    object NavigateToInvestReviewFragment : InvestProfileSetUpState()
    object NavigateToRecommendation : InvestProfileSetUpState()
    object NavigateToTermsAndConditions : InvestProfileSetUpState()
    object NavigateToParentInvestingForChildDashboard : InvestProfileSetUpState()
    object NavigateToInvestOnboardingCompleted : InvestProfileSetUpState()

    sealed class StartedInvestQuestions : InvestProfileSetUpState() {
        /**
         * Besides the response, Success carries totalQuestionsSize as a separate field.
         */
        data class Success(
            val investRiskQuestionsResponse: InvestRiskQuestionsResponse,
            val totalQuestionsSize: Int
        ) : StartedInvestQuestions()

        data class Error(val t: Throwable) : StartedInvestQuestions()
    }

    sealed class ComplianceQuestionsFetched : InvestProfileSetUpState() {
        data class Success(val responseBody: InvestComplianceQuestionsResponse) : ComplianceQuestionsFetched()
        data class Error(val t: Throwable) : ComplianceQuestionsFetched()
    }

    sealed class InvestRiskProfileStatusStarted : InvestProfileSetUpState() {
        data class Success(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse) : InvestRiskProfileStatusStarted()
        data class Error(val t: Throwable) : InvestRiskProfileStatusStarted()
    }
    object NavigateToComplianceQuestions : InvestProfileSetUpState()
    object ComplianceQuestionsViewed: InvestProfileSetUpState()

    sealed class AnswersSubmitted : InvestProfileSetUpState() {
        /**
         * Success holds the raw OkHttp ResponseBody, which can be read only once and should be
         * closed after use.
         */
        data class Success(val responseBody: ResponseBody) : AnswersSubmitted()
        data class Error(val t: Throwable) : AnswersSubmitted()
    }

    sealed class ApproveChildInvestProfileClicked : InvestProfileSetUpState() {
        /**
         * Child approval and parent approval both carry InvestProfileNextStepResponse; only the
         * parent sealed type tells the two outcomes apart.
         */
        data class Success(val investProfileNextStepResponse: InvestProfileNextStepResponse) : ApproveChildInvestProfileClicked()
        data class Error(val t: Throwable) : ApproveChildInvestProfileClicked()
    }
    sealed class ParentInvestProfileApproved : InvestProfileSetUpState() {
        data class Success(val investProfileNextStepResponse: InvestProfileNextStepResponse) : ParentInvestProfileApproved()
        data class Error(val t: Throwable) : ParentInvestProfileApproved()
    }

    sealed class OnboardingStatusFetched : InvestProfileSetUpState() {
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }
}
