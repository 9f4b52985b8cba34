/*
 * Lists every outcome the investing profile setup screens can report, as one closed set of states
 * built on BaseState. Flat objects and small data classes stand for single user actions or
 * navigation targets. Each nested sealed group pairs a Success carrying a platform response with
 * an Error carrying the Throwable, one group per asynchronous call. Because the hierarchy is
 * sealed, a when over it or over any nested group can be exhaustive without an else branch, so
 * adding a subtype makes each such when fail to compile until it handles the new case.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.invest.InvestProfileNextStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import okhttp3.ResponseBody

/**
 * Subtypes declared with object are singletons, so two emissions of the same object are always
 * equal; data class subtypes compare by their fields instead, which matters to any consumer that
 * skips repeated equal states.
 */
sealed class InvestProfileSetUpState : BaseState() {
    data class FirstQuestionClicked(val firstQuestionSelected: Boolean) : InvestProfileSetUpState()
    data class SecondQuestionClicked(val secondQuestionSelected: Boolean) : InvestProfileSetUpState()
    data class ThirdQuestionClicked(val thirdQuestionSelected: Boolean) : InvestProfileSetUpState()
    data class NoneClicked(val noneSelected: Boolean) : InvestProfileSetUpState()
    /**
     * NextClicked and BackClicked have identical fields and differ only by type, so code telling
     * the two directions apart must match on the class rather than on the values; the Int-to-Int
     * map is compared by content under data class equality.
     */
    data class NextClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestProfileSetUpState()
    data class BackClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestProfileSetUpState()
    data class QuestionsRendered(val riskQuestionsStateList: Map<Int, Int>) : InvestProfileSetUpState()
    /**
     * Unlike NextClicked, this carries no map and no flag, so a handler gets nothing but the fact
     * that it was emitted.
     */
    object MultiSelectNextClicked : InvestProfileSetUpState()

    object Noop: InvestProfileSetUpState()

    object ProfileReviewViewed : InvestProfileSetUpState()

    object Navigated : InvestProfileSetUpState()

    object InfoClicked : InvestProfileSetUpState()

    object ShowInfoDialog : InvestProfileSetUpState()

    object EditClicked : InvestProfileSetUpState()

    object ProfileQuestionsViewed : InvestProfileSetUpState()

    object ShowRiskProfileInfo : InvestProfileSetUpState()

    data class QuestionItemClicked(val selected: Boolean) : InvestProfileSetUpState()

    object ComplianceQuestionsViewed : InvestProfileSetUpState()

    object ApproveRiskProfileSuccess : InvestProfileSetUpState()

    /**
     * The Throwable takes part in data class equals, and Throwable keeps identity equality, so two
     * errors built from different exception instances never compare equal even with the same
     * message.
     */
    data class RiskProfileSubmitError(val t: Throwable) : InvestProfileSetUpState()

    data class ChildRiskProfileSubmitError(val t: Throwable) : InvestProfileSetUpState()

    object QuestionAnalyticsLogged : InvestProfileSetUpState()

    object PopStackToSpecificScreen : InvestProfileSetUpState()

    object NavigateToParentInvestingForChildDashboard : InvestProfileSetUpState()

    object NavigateToTermsAndConditions: InvestProfileSetUpState()

    object NavigateToCreditRecommendation: InvestProfileSetUpState()

    object NavigateToComplianceQuestions: InvestProfileSetUpState()

    object NavigateToRecommendation: InvestProfileSetUpState()

    object StartProfileQuestions: InvestProfileSetUpState()

    object NavigateToInvestReviewFragment: InvestProfileSetUpState()

    object ProfileAction: InvestProfileSetUpState()

    object NavigateToInvestOnboardingCompleted: InvestProfileSetUpState()

    /**
     * Each nested group such as this one lets a consumer match either on the whole group or on its
     * Success and Error cases separately.
     */
    sealed class InvestRiskProfileStatusStarted : InvestProfileSetUpState() {
        data class Success(
            val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse
        ) : InvestRiskProfileStatusStarted()
        data class Error(val t: Throwable) : InvestRiskProfileStatusStarted()
    }

    sealed class StartedInvestQuestions : InvestProfileSetUpState() {
        /**
         * totalQuestionsSize is held separately from the response, so nothing in this type keeps
         * it consistent with the question list inside that response.
         */
        data class Success(
            val investRiskQuestionsResponse: InvestRiskQuestionsResponse,
            val totalQuestionsSize: Int
        ) : StartedInvestQuestions()
        data class Error(val t: Throwable) : StartedInvestQuestions()
    }

    sealed class ComplianceQuestionsFetched : InvestProfileSetUpState() {
        data class Success(
            val responseBody: InvestComplianceQuestionsResponse
        ) : ComplianceQuestionsFetched()
        data class Error(val t: Throwable) : ComplianceQuestionsFetched()
    }

    sealed class ApproveChildInvestProfileClicked : InvestProfileSetUpState() {
        data class Success(
            val investProfileNextStepResponse: InvestProfileNextStepResponse
        ) : ApproveChildInvestProfileClicked()
        data class Error(val t: Throwable) : ApproveChildInvestProfileClicked()
    }

    sealed class ParentInvestProfileApproved : InvestProfileSetUpState() {
        data class Success(
            val investProfileNextStepResponse: InvestProfileNextStepResponse
        ) : ParentInvestProfileApproved()
        data class Error(val t: Throwable) : ParentInvestProfileApproved()
    }

    sealed class AnswersSubmitted : InvestProfileSetUpState() {
        /**
         * ResponseBody is OkHttp's one-shot stream: its content can be consumed only once and the
         * body should be closed after reading, so whoever handles this Success owns that duty.
         */
        data class Success(
            val responseBody: ResponseBody
        ) : AnswersSubmitted()
        data class Error(val t: Throwable) : AnswersSubmitted()
    }

    sealed class OnboardingStatusFetched : InvestProfileSetUpState() {
        data class Success(
            val response: InvestOnboardingStatusResponse
        ) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }
}
