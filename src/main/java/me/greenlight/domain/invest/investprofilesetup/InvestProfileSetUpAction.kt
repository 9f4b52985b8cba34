/*
 * Defines the closed set of actions for the invest profile setup flow, each a subclass of
 * BaseAction. Singleton objects signal events with no payload, while data classes carry ids,
 * answer maps, request objects and flow flags. Subtypes that also implement
 * InvestSegmentEventAction must supply an isParentInvest value, which they take as an overriding
 * constructor property. Because the hierarchy is sealed, a when over these actions can be
 * exhaustive, so adding a subtype forces every such when without an else branch to handle it.
 */
package me.greenlight.domain.invest.investprofilesetup

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.ApproveChildRiskProfileRequest
import me.greenlight.platform.core.data.invest.ApproveParentRiskProfileRequest
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

sealed class InvestProfileSetUpAction : BaseAction() {
    object StartProfileQuestions : InvestProfileSetUpAction()

    /**
     * parentId is nullable, so a handler must deal with a missing id;
     * ChildInvestStartRiskQuestions below mirrors this shape with a nullable childId.
     */
    data class ParentInvestStartQuestions(
        val parentId: Int?,
        val isCombinedQuestions: Boolean
    ) : InvestProfileSetUpAction()

    data class ChildInvestStartRiskQuestions(
        val childId: Int?,
        val isCombinedQuestions: Boolean
    ) : InvestProfileSetUpAction()

     object FetchComplianceQuestions : InvestProfileSetUpAction()

    data class RenderQuestions(
        val riskQuestionsStateList:Map<Int, Int>
    ) : InvestProfileSetUpAction()

    /**
     * Only the two requests, isParentInvest and isCreditFlow are required; the three other flags
     * default to false, so SubmitComplianceAnswers(a, b, true, isCreditFlow = false) leaves
     * isCombinedQuestions, shouldPopBackToSpecificScreen and isInvestRewardsFlow all false.
     */
    data class SubmitComplianceAnswers(
        val complianceAnswersRequest: InvestAnswersRequest,
        val riskAnswersRequest: InvestAnswersRequest,
        val isParentInvest: Boolean,
        val isCombinedQuestions: Boolean = false,
        val shouldPopBackToSpecificScreen: Boolean = false,
        val isCreditFlow: Boolean,
        val isInvestRewardsFlow: Boolean = false
    ) : InvestProfileSetUpAction()

    /**
     * ClickNext and ClickBack have identical fields, so only the subtype separates them; because
     * data class equality checks the type, instances of the two with equal field values are still
     * never equal.
     */
    data class ClickNext(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int, Int>,
    ) : InvestProfileSetUpAction()

    data class ClickBack(
        val next: Boolean,
        val riskQuestionsStateList: Map<Int, Int>
    ) : InvestProfileSetUpAction()

    data class ApproveParentInvestProfile(
        val approveParentRiskProfileRequest: ApproveParentRiskProfileRequest,
        val shouldPopBackToSpecificScreen: Boolean = false,
        val isCreditFlow: Boolean
    ) : InvestProfileSetUpAction()

    data class ClickApproveChildInvestProfile(
        val approveChildRiskProfileRequest: ApproveChildRiskProfileRequest
    ) : InvestProfileSetUpAction()

    data class FinishRiskProfileFlow(
        val userId: Int,
        val isParentInvest: Boolean,
        val riskAnswersRequest: InvestAnswersRequest,
        val isEditProfileFlow: Boolean,
        val isCreditFlow: Boolean,
        val shouldPopBackToSpecificScreen: Boolean = false,
        val isInvestRewardsFlow: Boolean = false
    ) : InvestProfileSetUpAction()

    data class ClickFirstQuestion(val firstQuestionSelected : Boolean) : InvestProfileSetUpAction()

    data class ClickSecondQuestion(val secondQuestionSelected : Boolean) : InvestProfileSetUpAction()

    data class ClickThirdQuestion(val thirdQuestionSelected : Boolean) : InvestProfileSetUpAction()

    object ClickMultiSelectNext : InvestProfileSetUpAction()

    object ClickEdit : InvestProfileSetUpAction()

    data class ClickNone(val noneSelected : Boolean) : InvestProfileSetUpAction()

     /**
      * ClickInfo and ShowInfoDialog share the same three fields, and the override on
      * isParentInvest satisfies InvestSegmentEventAction.
      */
     data class ClickInfo(
         val userId: Int,
         val pageName: String,
         override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

     data class ClickQuestionItem(
         val selected: Boolean
     ) : InvestProfileSetUpAction()

    data class ShowInfoDialog(
        val userId: Int,
        val pageName: String,
        override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    data class StartInvestRiskChildProfileStatus(
        val childId: Int
    ) : InvestProfileSetUpAction()

    object ShowRiskProfileInfo : InvestProfileSetUpAction()

    /**
     * isParentInvest defaults to false here, so a caller that omits it produces a non-parent
     * action.
     */
    data class LogProfileAction(
        val userId: Int,
        override val isParentInvest: Boolean = false,
        val investProfileAction: String
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    data class LogQuestionAnalytics(
        val userId: Int,
        val questionNumber: Int,
        val questionTotal: Int,
        val questionId: Int?,
        val questionText: String?,
        val answerId: String,
        val answerText: String?,
        val questionSet: String,
        override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * Unlike the other logging actions, userId is nullable here.
     */
    data class LogProfileQuestionsViewed(
        override val isParentInvest: Boolean,
        val userId: Int?,
        val riskProfileQuestionFlows: RiskProfileQuestionFlows
    ) :  InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * This logging action does not implement InvestSegmentEventAction and so has no
     * isParentInvest.
     */
    data class LogProfileReviewViewed(
        val fromInvestDashboard : Boolean,
        val userId: Int,
        val riskProfile: String
    ) : InvestProfileSetUpAction()

    data class LogComplianceQuestionsViewed(
        val userId: Int,
        override val isParentInvest: Boolean
    ) : InvestProfileSetUpAction(), InvestSegmentEventAction

    /**
     * Navigated and Noop carry no data, and as objects every use refers to the same single
     * instance.
     */
    object Navigated : InvestProfileSetUpAction()
    object Noop : InvestProfileSetUpAction()
}
