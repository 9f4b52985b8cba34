/*
 * Defines every action of the invest risk-questions flow as a subclass of one sealed class, so a
 * `when` over InvestRiskQuestionsAction can cover all cases without an else branch. Data classes
 * carry payloads such as answer maps, a child id or API request objects, and objects mark events
 * with no payload.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import me.greenlight.api.next.data.api.v1.request.InvestAnswersRequest
import me.greenlight.api.next.data.api.v1.request.InvestApproveRiskProfileParentRequest
import me.greenlight.arch.base.BaseAction

sealed class InvestRiskQuestionsAction : BaseAction() {

    data class ClickQuestionItem(val selected: Boolean) : InvestRiskQuestionsAction()
    /**
     * As a data class, two instances with maps of equal content are equal.
     */
    data class RenderQuestions(val riskQuestionsStateList: Map<Int,Int>) : InvestRiskQuestionsAction()
    /**
     * ClickNext and ClickBack have identical fields, so a handler must tell them apart by type,
     * not by the `next` flag.
     */
    data class ClickNext(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int,Int>
    ) : InvestRiskQuestionsAction()
    data class ClickBack(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int, Int>
    ) : InvestRiskQuestionsAction()
    data class ParentStartQuestions(val childId: Int) : InvestRiskQuestionsAction()
    data class SubmitRiskAnswers(val investAnswersRequest: InvestAnswersRequest) : InvestRiskQuestionsAction()
    /**
     * This action and SubmitRiskAnswers carry the same request type and differ only by type.
     */
    data class SubmitAnswers(val investAnswersRequest: InvestAnswersRequest) : InvestRiskQuestionsAction()
    data class ClickFirstQuestion(val firstQuestionSelected: Boolean) : InvestRiskQuestionsAction()
    data class ClickSecondQuestion(val secondQuestionSelected: Boolean) : InvestRiskQuestionsAction()
    data class ClickThirdQuestion(val thirdQuestionSelected: Boolean) : InvestRiskQuestionsAction()
    data class ClickNone(val noneSelected: Boolean) : InvestRiskQuestionsAction()
    /**
     * Each object is a single instance, so `is` and `==` checks behave the same for it.
     */
    object ClickMultiSelectNext : InvestRiskQuestionsAction()
    object Review : InvestRiskQuestionsAction()
    object ComplianceQuestions : InvestRiskQuestionsAction()
    object ShowInfoDialog : InvestRiskQuestionsAction()
    object ClickEdit : InvestRiskQuestionsAction()
    object ClickInfo : InvestRiskQuestionsAction()
    object StartProfileQuestions : InvestRiskQuestionsAction()
    data class ParentClicksLooksGood(val investApproveRiskProfileParentRequest: InvestApproveRiskProfileParentRequest) : InvestRiskQuestionsAction()
    object Navigated : InvestRiskQuestionsAction()
    object Noop : InvestRiskQuestionsAction()
}
