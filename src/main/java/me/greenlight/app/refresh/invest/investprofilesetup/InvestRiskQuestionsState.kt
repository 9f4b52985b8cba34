/*
 * Defines, as a sealed hierarchy, every value an InvestRiskQuestionsState consumer can receive, so
 * a `when` over it can be exhaustive. Request outcomes come in nested Success/Error pairs holding
 * either a response object or the Throwable. User actions carry a Boolean or an Int-to-Int map
 * snapshot. Payload-free signals are singleton objects. The types hold data only and enforce no
 * order of emission.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import me.greenlight.api.next.data.api.v1.response.InvestComplianceQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.InvestProfileNextStepResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.RiskProfileRecommendationResponse
import me.greenlight.arch.base.BaseState
import okhttp3.ResponseBody

/**
 * Extending BaseState lets every subtype pass wherever the shared base state type is expected.
 */
sealed class InvestRiskQuestionsState : BaseState() {
    data class QuestionItemClicked(val selected: Boolean) : InvestRiskQuestionsState()

    data class QuestionsRendered(val riskQuestionsStateList: Map<Int, Int>) : InvestRiskQuestionsState()

    /**
     * NextClicked and BackClicked have identical fields, so only the subtype tells them apart.
     */
    data class NextClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestRiskQuestionsState()

    data class BackClicked(val next: Boolean, val riskQuestionsStateList: Map<Int, Int>) : InvestRiskQuestionsState()

    /**
     * A nested sealed parent lets a consumer match both outcomes at once or each one separately.
     */
    sealed class StartedParentQuestions : InvestRiskQuestionsState() {
        data class Success(val investRiskQuestionsResponse: InvestRiskQuestionsResponse) : StartedParentQuestions()
        data class Error(val t: Throwable) : StartedParentQuestions()
    }

    sealed class ComplianceQuestions : InvestRiskQuestionsState() {
        data class Success(val responseBody: InvestComplianceQuestionsResponse) : ComplianceQuestions()
        data class Error(val t: Throwable) : ComplianceQuestions()
    }

    sealed class RiskAnswersSubmitted : InvestRiskQuestionsState() {
        data class Success(val responseBody: RiskProfileRecommendationResponse) : RiskAnswersSubmitted()
        data class Error(val t: Throwable) : RiskAnswersSubmitted()
    }

    sealed class AnswersSubmitted : InvestRiskQuestionsState() {
        /**
         * Unlike the other Success types, this one holds a raw okhttp ResponseBody, which is a
         * one-shot stream that must be read once and closed.
         */
        data class Success(val responseBody: ResponseBody) : AnswersSubmitted()
        data class Error(val t: Throwable) : AnswersSubmitted()
    }

    data class FirstQuestionClicked(val firstQuestionSelected: Boolean) : InvestRiskQuestionsState()

    data class SecondQuestionClicked(val secondQuestionSelected: Boolean) : InvestRiskQuestionsState()

    data class ThirdQuestionClicked(val thirdQuestionSelected: Boolean) : InvestRiskQuestionsState()

    data class NoneClicked(val noneSelected: Boolean) : InvestRiskQuestionsState()

    sealed class LooksGoodClickedByParent : InvestRiskQuestionsState() {
        data class Success(val investProfileNextStepResponse: InvestProfileNextStepResponse) :
            LooksGoodClickedByParent()

        data class Error(val t: Throwable) : LooksGoodClickedByParent()
    }

    /**
     * Objects are singletons compared by identity, so every emission reuses the same instance.
     */
    object Noop : InvestRiskQuestionsState()

    object StartProfileQuestions : InvestRiskQuestionsState()

    object MultiSelectNextClicked : InvestRiskQuestionsState()

    object Navigated : InvestRiskQuestionsState()

    object ShowInfoDialog : InvestRiskQuestionsState()

    object Review : InvestRiskQuestionsState()

    object EditClicked : InvestRiskQuestionsState()

    object InfoClicked : InvestRiskQuestionsState()
}
